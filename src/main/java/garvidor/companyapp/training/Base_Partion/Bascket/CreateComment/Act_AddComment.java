/*
 * Lets the user write a comment on a product and send it through UploadMessagePresenter, which
 * reports back through the UploadMessageView and UnauthorizedView callbacks this activity
 * implements. onCreate binds the views, injects the Retrofit API, builds the presenter from it and
 * reads the product uuid from the launching Intent. Submitting sends the text with the stored uuid
 * and token. While a request runs, showWait and removeWait swap the loading indicator with the
 * submit button. Success opens Dialog_Ok and closes the screen, and each logout callback clears
 * the saved session and restarts at Splash. An EventModel of type finish_Act_AddComment also
 * closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessagePresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_AddComment extends BaseActivity implements UnauthorizedView, UploadMessageView {
    private Context contInst;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;
    @BindView(R.id.et_description_upload_question)
    public TextView et_description_upload_question;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    private String description;

    /**
     * Passed to Create_Message as its kind argument; nothing here reassigns it, so every request
     * sends 1.
     */
    private int kind = 1;
    /**
     * Null when the launching Intent has no "product_uuid" extra; it is forwarded unchanged to
     * Create_Message.
     */
    private String shopProduct_uuid;


    private UploadMessagePresenter uploadMessagePresenter;
    private ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_question);
        contInst = Act_AddComment.this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global)getApplication())
                .getGitHubComponent()
                .inject_Addcomment(this);
        uploadMessagePresenter = new UploadMessagePresenter(retrofitApi, this, this);

        tv_title.setText(R.string.insertcomment);
        // The layout also holds a file section and a public/private section; a comment sends empty
        // strings for those fields, so both are hidden.
        cl_file.setVisibility(View.GONE);
        ct_public_private.setVisibility(View.GONE);
        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        Toast toast;
        description = et_description_upload_question.getText().toString();
        // Only the length is checked, so whitespace-only text such as "  " (length 2) is still
        // sent.
        if (description.length() != 0) {
            // With no connection no request is made; the check_net toast is chosen instead.
            if (Global.NetworkConnection(contInst)) {
                uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "", "", "", "", shopProduct_uuid, "", kind, 1, "", 0);
                // Returning here skips the toast.show below, since toast is assigned only in the
                // two error branches.
                return;
            } else toast = Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT);
        } else {
            // Shown when the description is empty.
            toast = Toast.makeText(contInst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    public void Upload_Message(Ser_Upload_File data) {

    }

    @Override
    public void onFailure_upload(String msg) {

    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File data) {

    }

    @Override
    public void showWait_upload() {

    }

    @Override
    public void removeWait_upload() {

    }

    @Override
    public void showWait_percent(int percent) {

    }

    @Override
    public void Create_Message(Ser_Message_Store data) {
        // The reload flag is stored before leaving, so it is already saved when Dialog_Ok opens.
        sharedPreference.setReload(true);
        Intent intent = new Intent(contInst, Dialog_Ok.class);
        // Dialog_Ok receives type 3 as an extra.
        intent.putExtra("type", 3);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Store data) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space while it is hidden, and a hidden button cannot
        // be tapped again during the request.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK clears the back stack, so Splash becomes the only
        // activity and Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServerFailure_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }



    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but the local session is cleared right after without waiting
        // for its response, and the screen then finishes.
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_AddComment.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onMessageEvent(Object event) {
        // The base class handles the event first; this override only adds the close-on-event case.
        super.onMessageEvent(event);
        if (event instanceof EventModel &&
                ((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_AddComment)) {
            // The isFinishing guard avoids calling finish on a screen that is already closing.
            if (!isFinishing())
                finish();
        }
    }
}
