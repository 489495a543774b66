/*
 * Lets the user choose text, voice or video for a new message. The title depends on the is_support
 * and type_product extras. Each tile calls open, which forwards every incoming extra plus a "type"
 * value to the support sender or the message sender, again chosen by is_support. This class
 * finishes itself only on the back button or on a finish_Act_SelectType event, so it stays beneath
 * the screen it opens.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.R;

/**
 * Which kind of message to send: text, voice or video. It opens the support sender (is_support: a question about
 * product_uuid, or a follow-up to question_uuid) or the message sender (type_product 1 comment, 2 question).
 */
public class Act_SelectType extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvDes)
    public TextView tvDes;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);
        ButterKnife.bind(this);
        boolean support = getIntent().getBooleanExtra("is_support", false);
        // is_support wins: true always gives support. Otherwise type_product 2 gives sabtsoal, and
        // 1, any other value or a missing extra (read as 0) gives sendcomment.
        tv_title.setText(support ? R.string.support : getIntent().getIntExtra("type_product", 0) == 2
                ? R.string.sabtsoal : R.string.sendcomment);
        tvDes.setText(R.string.select_type_des);
    }

    private void open(String type) {
        Intent intent = new Intent(this, getIntent().getBooleanExtra("is_support", false)
                ? Act_SendSupportMessage.class : Act_UploadMessage.class);
        // Extras such as product_uuid and question_uuid are copied first, so the "type" added next
        // replaces any "type" the caller sent.
        intent.putExtras(getIntent());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @OnClick(R.id.rl_text)
    public void rl_text() {
        open("text");
    }

    @OnClick(R.id.rl_voice)
    public void rl_voice() {
        open("voice");
    }

    @OnClick(R.id.rl_video)
    public void rl_video() {
        open("video");
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        if (event instanceof EventModel
                && ((EventModel) event).getType() == EventModel.TYPE_MODEL.finish_Act_SelectType && !isFinishing()) {
            finish();
        }
    }
}
