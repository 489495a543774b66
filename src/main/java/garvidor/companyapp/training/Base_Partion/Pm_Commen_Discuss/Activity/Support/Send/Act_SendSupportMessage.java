/*
 * Lets the user write a support question or follow-up and, for voice or video types, attach one
 * file first. For those types, submitting uploads the file through UploadMessagePresenter: its
 * progress callbacks drive the upload panel and the uploading flag, and its successful reply
 * supplies the file uuid that send then posts with the text. Text types skip the upload and post
 * at once. The uploading flag is the shared state that blocks picking and submitting, and closing
 * or deleting cancels a running transfer. A created message posts events that refresh the support
 * list and signal Act_SelectType, then this screen finishes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessagePresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/**
 * A support question about a course (product_uuid), or a follow-up to one (question_uuid): text, or a recorded voice
 * or picked video (type) sent first with its upload progress.
 */
public class Act_SendSupportMessage extends BaseActivity implements UploadMessageView, UnauthorizedView {

    /**
     * Request codes telling the video picker result apart from the voice recorder result in
     * onActivityResult.
     */
    private static final int FILE_SELECT_CODE = 0;
    private static final int FILE_VOICE = 5;

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media;
    @BindView(R.id.tv_warn_upload_file_question)
    public TextView tv_warn_upload;
    @BindView(R.id.et_description_upload_question)
    public EditText et_description;
    @BindView(R.id.clRoot)
    public ConstraintLayout clRoot;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private UploadMessagePresenter presenter;
    /**
     * type is "text", "voice" or anything else, which is handled as a video; question_uuid comes
     * from the intent and is passed unchanged to the create call.
     */
    private String type, product_uuid, question_uuid;
    private Uri fileUri;
    /**
     * True from showWait_upload until removeWait_upload or a cancel; while it is set, picking a
     * file and submitting are refused.
     */
    private boolean uploading;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_support_message);
        ((Global) getApplication()).getGitHubComponent().inject_send_support_message(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new UploadMessagePresenter(retrofitApi, this, this);
        type = getIntent().getStringExtra("type");
        product_uuid = getIntent().getStringExtra("product_uuid");
        question_uuid = getIntent().getStringExtra("question_uuid");
        tv_title_toolbar.setText(R.string.support);
        // Text messages carry no file, so the attachment area is hidden and rlSubmit never asks
        // for one.
        cl_file.setVisibility("text".equals(type) ? View.GONE : View.VISIBLE);
        // Integer division: a stored maximum of 20500 shows as 20.
        tv_size_file.setText(getString(R.string.max_upload_size, sharedPreference.get_max_size_upload() / 1000));
        // Puts the attachment area into its empty state before any file is chosen.
        clearFile();
    }

    @OnClick(R.id.cl_file)
    public void IvClicked() {
        if (uploading) {
            Toast.makeText(contInst, R.string.uploading_wait, Toast.LENGTH_SHORT).show();
        } else if ("voice".equals(type)) {
            startActivityForResult(new Intent(contInst, Act_Record_Voice_New.class), FILE_VOICE);
        } else {
            // Anything other than voice opens a picker limited to openable mp4 content; if no app
            // can answer, the launch throws and a toast is shown instead.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/mp4").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(intent, FILE_SELECT_CODE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(contInst, R.string.pick_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave any file already chosen untouched.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == FILE_VOICE) {
            // The recorder hands back its file as a URI string in myUriVoice and a ready-made size
            // label in size_voice.
            fileUri = Uri.parse(data.getStringExtra("myUriVoice"));
            tv_warn_upload.setText(data.getStringExtra("size_voice"));
            iv_media.setImageResource(R.drawable.ic_addedvoice_file);
        } else if (requestCode == FILE_SELECT_CODE && data.getData() != null) {
            fileUri = data.getData();
            tv_warn_upload.setText(fileUri.getLastPathSegment());
            iv_media.setImageResource(R.drawable.ic_added_file);
        }
        // The delete button appears only once a file is set, whether here or earlier.
        delete_file.setVisibility(fileUri == null ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_submit)
    public void rlSubmit() {
        // Checks run in order: an upload in progress, no connection, empty text for a text
        // message, then a missing file for the other types. Only the last branch starts an upload,
        // and its success continues in Upload_Message.
        String description = et_description.getText().toString().trim();
        if (uploading) {
            Toast.makeText(contInst, R.string.uploading_wait, Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else if ("text".equals(type) && description.isEmpty()) {
            Toast.makeText(contInst, R.string.forum_write_text, Toast.LENGTH_SHORT).show();
        } else if ("text".equals(type)) {
            // Text messages go straight to creation with no file uuid.
            send("");
        } else if (fileUri == null) {
            Toast.makeText(contInst, R.string.choose_file, Toast.LENGTH_SHORT).show();
        } else {
            presenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), fileUri, type,
                    "message", 0);
        }
    }

    /**
     * Second step of every send: it reads the current text again, so edits made during an upload
     * are included, and passes both uuids from the intent along with the uploaded file's uuid.
     */
    private void send(String file_uuid) {
        presenter.Create_Support(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                et_description.getText().toString().trim(), file_uuid, product_uuid, question_uuid, 0);
    }

    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View view) {
        // During an upload the delete button aborts the upload as well as clearing the file.
        if (uploading) cancelUpload();
        else clearFile();
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        cancelUpload();
    }

    private void cancelUpload() {
        // presenter.onDestroy is relied on to stop the running transfer; the flag and the upload
        // panel are reset here directly rather than left to the upload callbacks.
        presenter.onDestroy();
        uploading = false;
        rl_upload.setVisibility(View.GONE);
        progressView_horizontal.setVisibility(View.GONE);
        clearFile();
    }

    private void clearFile() {
        fileUri = null;
        delete_file.setVisibility(View.GONE);
        tv_warn_upload.setText(R.string.choose_file);
        iv_media.setImageResource(R.drawable.ic_upload_file_gray_42dp);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        // An upload in progress is cancelled before the screen closes.
        if (uploading) cancelUpload();
        finish();
    }

    @Override
    public void showWait_upload() {
        // Raises the uploading flag that blocks picking and submitting, and starts the bar from 0.
        uploading = true;
        rl_upload.setVisibility(View.VISIBLE);
        progressView_horizontal.setVisibility(View.VISIBLE);
        progressView_horizontal.setProgress(0);
    }

    @Override
    public void showWait_percent(int percent) {
        progressView_horizontal.setProgress(percent);
        tv_progress_percentage.setText(percent + "%");
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(1f);
    }

    @Override
    public void removeWait_upload() {
        uploading = false;
        rl_upload.setVisibility(View.GONE);
    }

    /**
     * Only a status-true reply continues to message creation with the returned file uuid;
     * otherwise the file stays chosen so the user can submit again.
     */
    @Override
    public void Upload_Message(Ser_Upload_File response) {
        if (response.isStatus()) {
            send(response.getFile_uuid());
        } else {
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_upload(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Create_Message(Ser_Message_Store response) {
        Toast.makeText(contInst, R.string.question_ok, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_support_screen, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_SelectType, null));
        finish();
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                Global.getMacAddr(), 0);
        LoggedOut.toSplash(this);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
