package garvidor.companyapp.training.Component;

import android.content.Context;
import android.view.View;

import garvidor.companyapp.training.R;

/**
 * The confirmation dialog of the webinar screens, whose button listeners are given after it is made.
 */
public class Dialog_CustomWebinar extends Dialog_Custom {

    public Dialog_CustomWebinar(Context context) {
        super(context, null, null);
    }

    public void setlisntener(View.OnClickListener okListener, View.OnClickListener cancelListener) {
        findViewById(R.id.tvDialogOk).setOnClickListener(okListener);
        findViewById(R.id.tvDialogCancel).setOnClickListener(cancelListener);
    }
}
