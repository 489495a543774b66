/*
 * Builds a dialog from dialog_custom, binds its four text views once in the constructor, and
 * routes every text setter through one helper that also shows or hides the view. The ok and cancel
 * listeners are attached at construction. Nothing here dismisses the dialog on a button click, so
 * the listeners must do that.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/**
 * The app's confirmation dialog: a title, a message and an ok and a cancel button.
 * A button whose text is set empty is hidden.
 */
public class Dialog_Custom extends Dialog {
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvOk;
    private final TextView tvCancel;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        // Android requires window features to be requested before setContentView. Removing the
        // platform title bar also lets setTitle write into the layout instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        Window window = getWindow();
        if (window != null) {
            // Lets the layout's own background show in place of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvTitle = findViewById(R.id.tvDialogTitle);
        tvMessage = findViewById(R.id.tvDialogMessage);
        tvOk = findViewById(R.id.tvDialogOk);
        tvCancel = findViewById(R.id.tvDialogCancel);
        tvOk.setOnClickListener(okListener);
        tvCancel.setOnClickListener(cancelListener);
    }

    @Override
    public void setTitle(CharSequence title) {
        setTextOrHide(tvTitle, title);
    }

    public void setMessag(String message) {
        setTextOrHide(tvMessage, message);
    }

    public void setOkText(String text) {
        setTextOrHide(tvOk, text);
    }

    public void setCancelText(String text) {
        setTextOrHide(tvCancel, text);
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        // Null hides the view too, because TextUtils.isEmpty treats null as empty.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
