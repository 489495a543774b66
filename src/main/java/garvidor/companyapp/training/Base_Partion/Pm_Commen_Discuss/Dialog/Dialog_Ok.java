/*
 * Shows a centered confirmation dialog after a submission, with a message picked from the integer
 * "type" intent extra. Leaving it by the back key or the return button goes through onBackPressed,
 * which posts six finish events on the default EventBus before the activity closes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {


    /**
     * Read once from the "type" extra, defaulting to 0; only 1, 2 and 3 change the message.
     */
    private int typeselect;
    @BindView(R.id.after)
    public TextView after;

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        // Each event carries its type and a null payload, and all six are posted before
        // super.onBackPressed finishes this activity.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_UploadMessage,null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Dialog_SelectType,null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_SelectType,null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_AddComment,null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Forum_Create,null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_CommentProduct,null));





        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // Outside touches do nothing, so the dialog closes only through onBackPressed, which posts
        // the finish events.
        setFinishOnTouchOutside(false);
        typeselect = getIntent().getIntExtra("type",0);
        // For example, type 3 shows review_ok, while 0 or 4 keeps the layout's own text.
        if (typeselect==3){
            after.setText(R.string.review_ok);
        }
        else if (typeselect==1){
            after.setText(R.string.question_ok);
        }
        else if (typeselect==2){
            after.setText(R.string.answer_ok);
        }


        // Portrait is locked only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        // Reuses the back path so the same finish events are posted.
        onBackPressed();
    }

}
