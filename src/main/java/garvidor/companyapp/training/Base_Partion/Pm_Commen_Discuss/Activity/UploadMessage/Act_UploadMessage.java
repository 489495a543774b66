/*
 * Collects a text, video or voice message from the user and submits it through
 * UploadMessagePresenter, receiving results through the UploadMessageView and UnauthorizedView
 * callbacks it implements. The intent extra "type" picks the mode in onCreate. For file modes, a
 * voice-recording activity or the system file chooser fills myUriImage or uriFile in
 * onActivityResult, after checks against the stored upload size limit. Text is sent with
 * Create_Message straight away. A file is uploaded first, and once Upload_Message gets a
 * successful response the message is created with the returned file uuid. The static uploadingFile
 * flag is raised by showWait_upload and lowered by removeWait_upload or cancelUpload; while it is
 * raised it blocks new picks, submits and plain exits.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * SetLogOut, from UnauthorizedView, and the three logout callbacks near the end all clear the
 * stored session and restart the app at Splash.
 */
public class Act_UploadMessage extends BaseActivity implements UploadMessageView, UnauthorizedView {
    UploadMessagePresenter uploadMessagePresenter;
    /**
     * Set to 1 or 0 from sw_public on each submit in validation, and passed to Create_Message on
     * both the text path and the upload path.
     */
    private int kind=1;
    /**
     * Read from the "type_product" extra, with 0 when it is absent. The value 2 selects the
     * question labels and Dialog_Ok type 1; any other value selects the comment labels and type 3.
     */
    int type_product;
    /**
     * FILE_SELECT_CODE and FILE_voice route results in onActivityResult, and the three permission
     * codes route onRequestPermissionsResult, so the codes in each group must stay distinct.
     */
    private final int FILE_SELECT_CODE = 0;
    private final int FILE_voice = 5;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    /**
     * type is "text", "video" or "voice". Any other value matches no case in checkTypeOfQuestion
     * or TypeQuestion, and a null value throws at the string switch.
     */
    String type, product_uuid, webinar_uuid;
    /**
     * file_uuid comes from the upload response, or is cleared to "" before a text-only message is
     * created.
     */
    String description, file_uuid;
    ClsSharedPreference sharedPreference;
    Context contInst;
    Dialog_Custom Dialog_CustomeInst;
    Animation animationGoTop, animationGoBottom;
    int percent;
    /**
     * Static, so the flag is shared by every instance of this activity and outlives any one of
     * them. Only removeWait_upload and cancelUpload lower it again.
     */
    public static boolean uploadingFile;
    /**
     * sizeFile holds the byte size of the last pick. uriFile holds a chosen mp4 and myUriImage a
     * recorded voice file. The voice path does not clear uriFile, so both can be set at once, and
     * validation then uploads uriFile.
     */
    private long sizeFile = 0;
    private Uri uriFile = null, myUriImage = null;
    private String size_voice;

    /**
     * Filled by the component injection in onCreate, which must run before the presenter is built
     * with it.
     */
    @Inject

    RetrofitApiInterface retrofitApi;

    /**
     * Second step of a file message. The description is read again here, so text typed while the
     * upload ran is included. On success the message is created with the returned file uuid and
     * the kind and type_product from the submit; on failure only the progress bar is reset. The
     * size hint is hidden either way.
     */
    @Override
    public void Upload_Message(Ser_Upload_File ser_upload_file) {
        file_uuid = ser_upload_file.getFile_uuid();
        description = et_description.getText().toString();
        if (ser_upload_file.isStatus()) {
            uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "", file_uuid, product_uuid, webinar_uuid, "", "",kind, type_product, "", 0);
        } else {
            progressView_horizontal.setProgress(0);
            Toast.makeText(contInst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }
        tv_size_file.setVisibility(View.GONE);
    }
    /**
     * First link in the permission chain in showFileChooser.
     */
    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    /**
     * Sets the stored reload flag and opens Dialog_Ok with type 1 for questions (type_product 2)
     * or type 3 otherwise. This activity stays open; it finishes on the EventModel handled in
     * onMessageEvent.
     */
    @Override
    public void Create_Message(Ser_Message_Store ser_message_store) {
        tv_size_file.setVisibility(View.GONE);
        sharedPreference.setReload(true);

        Intent intent;
        if (type_product == 2) {
            intent = new Intent(contInst, Dialog_Ok.class);
            intent.putExtra("type", 1);
        } else {
            intent = new Intent(contInst, Dialog_Ok.class);
            intent.putExtra("type", 3);
        }
        startActivity(intent);
    }

    /**
     * These upload failure handlers only reset the bar. uploadingFile is lowered only in
     * removeWait_upload and cancelUpload.
     */
    @Override
    public void onFailure_upload(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File responseBodyCall) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    /**
     * Raises uploadingFile and swaps the file icon and warning text for the progress bar.
     * delete_file is relabelled, and while the flag is set its click goes to dialogCancelUpload
     * instead of the delete dialog.
     */
    @Override
    public void showWait_upload() {
        Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        progressView_horizontal.setVisibility(View.VISIBLE);
        progressView_horizontal.setProgress(0);
        iv_media.setVisibility(View.GONE);
        tv_warn_upload.setVisibility(View.GONE);
        delete_file.setVisibility(View.VISIBLE);
        delete_file.setText("لغو بارگذاری");
    }

    /**
     * Keeps the latest percentage in the field as well as showing it on the bar.
     */
    @Override
    public void showWait_percent(int percent) {
        this.percent = percent;
        progressView_horizontal.setProgress(percent);
    }

    @Override
    public void removeWait_upload() {
        uploadingFile = false;
    }


    @OnClick(R.id.tv_submit)
    public void rlSubmit() {
        validation();
    }

    @OnClick(R.id.iv_media_question)
    public void IvClicked() {
        TypeQuestion(type);
    }

    /**
     * The voice type opens the recorder for a FILE_voice result, and the video type opens the
     * chooser. The text type does nothing. While an upload runs, only a wait toast is shown.
     */
    private void TypeQuestion(String type) {
        if (!uploadingFile) {
            if (type.equals("voice")) {
                Intent i = new Intent(this, Act_Record_Voice_New.class);
                startActivityForResult(i, FILE_voice);
            } else if (type.equals("video")) {
                showFileChooser();
            }
        } else {
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Wraps the base context so view inflation passes through ViewPump interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Toolbar back behaves like onBackPressed: while uploading it asks for confirmation first.
     */
    @OnClick(R.id.rl_back)
    public void iv_back() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_title)
    TextView tv_title_toolbar;
    @BindView(R.id.et_description_upload_question)
    EditText et_description;
    @BindView(R.id.tv_warn_upload_file_question)
    TextView tv_warn_upload;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;
    @BindView(R.id.iv_media_question)
    ImageView iv_media;
    @BindView(R.id.tv_size_file)
    TextView tv_size_file;
    @BindView(R.id.delete_file)
    TextView delete_file;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.cl_file)
    ConstraintLayout cl_file;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.ct_public_private)
    ConstraintLayout ct_public_private;
    @BindView(R.id.sw_public_private)
    Switch sw_public;
    @BindView(R.id.progressView_horizontal)
    ProgressBar progressView_horizontal;


    /**
     * Order matters: the layout before binding, injection before the presenter that takes
     * retrofitApi, and extras before checkTypeOfQuestion reads type.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_question);
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        uploadMessagePresenter = new UploadMessagePresenter(retrofitApi, this, this);

        // Vertical slides of 120 pixels over 500 ms: up into place and down out of place.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        // The launching intent must carry extras; getExtras returns null without them and the next
        // line would throw.
        Bundle extras = getIntent().getExtras();
        type_product = extras.getInt("type_product", 0);
        type = extras.getString("type");
        product_uuid = extras.getString("product_uuid");
        webinar_uuid = extras.getString("webinar_uuid");

         // Both branches hide the public/private row, so sw_public keeps its layout state and kind
         // follows that state.
         if (type_product == 2) {
             ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.questiontext);
            et_description.setHint(R.string.sabtsoal);


        } else{
             ct_public_private.setVisibility(View.GONE);
             tv_submit.setText(R.string.sendcomment);
             et_description.setHint(R.string.sabtcomment);

        }

        checkTypeOfQuestion(type);
    }

    /**
     * Sets the size hint, the title and the file area for the chosen type. Text hides the file
     * area entirely.
     */
    private void checkTypeOfQuestion(String type) {

        // Shows the stored limit divided by 1000. onActivityResult compares that same limit with
        // the byte size divided by 1000.
        tv_size_file.setHint("حداکثر حجم فایل انتخابی : " + sharedPreference.get_max_size_upload() / 1000 + " مگابایت");

        switch (type) {
            case "text":
                tv_title_toolbar.setText("ثبت پیام متنی");
                cl_file.setVisibility(View.GONE);
                break;
            case "video":
                tv_title_toolbar.setText("ثبت پیام ویديویی");
                tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
                break;
            case "voice":
                tv_title_toolbar.setText("ثبت پیام صوتی");
                tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
                break;
        }

    }

    /**
     * Returns the file box to its empty state and clears both URIs, so validation will ask for a
     * file again. It also calls the presenter's onDestroy.
     */
    private void deletefile() {

        delete_file.setVisibility(View.GONE);
        tv_size_file.setVisibility(View.VISIBLE);
        tv_size_file.setHint("حداکثر حجم فایل انتخابی : " + sharedPreference.get_max_size_upload() / 1000 + " مگابایت");
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));
        uploadMessagePresenter.onDestroy();
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        tv_warn_upload.setTextColor(getResources().getColor(R.color.text_secondery));
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));

        uriFile = null;
        myUriImage = null;

        uploadMessagePresenter.onDestroy();

    }

    /**
     * While uploading, this view acts as the cancel button, so the same click leads to the cancel
     * dialog instead of the delete dialog.
     */
    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View view) {
        if (!uploadingFile)
            dialog_deleteFile();
        else
            dialogCancelUpload();
    }

    /**
     * The OK button dismisses the dialog and runs deletefile; the cancel button only dismisses it.
     */
    private void dialog_deleteFile() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                deletefile();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Each call either requests one missing permission and returns, or opens the chooser. The wake
     * lock is requested first, then read, then write. When Global.checkNotNeedPermissionStorage
     * returns true, all three checks are skipped. Without a network connection only a snackbar is
     * shown.
     */
    private void showFileChooser() {
        if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWakeLock())
            requestPermissionWakeLock();
        else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionReadEx())
            requestPermissionReadEx();
        else if (!Global.checkNotNeedPermissionStorage() && !checkPermissionWriteEx())
            requestPermissionWriteEx();
        else if (Global.NetworkConnection(contInst)) {
            // Any openable file type is offered; the mp4 and size checks happen in
            // onActivityResult.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(intent, "فایلی را انتخاب کنید"), FILE_SELECT_CODE);
            } catch (ActivityNotFoundException ex) {
                Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
            }
        } else
            Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();

    }

    /**
     * Failure handlers for message creation only show a toast.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Store responseBodyCall) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Only toasts the outcome. The chooser is not reopened, so after granting a permission the
     * user must tap the media icon again to continue the chain.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this.contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case PERMISSION_READ_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this.contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case PERMISSION_WRITE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this.contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Results that are not RESULT_OK are ignored, so a cancelled pick or recording leaves the
     * earlier selection in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri uri;
        if (resultCode == RESULT_OK) {
            String filePath = "";
            switch (requestCode) {
                // The recorder returns a display size string, a long "size" and a "myUriVoice" URI
                // string. The red border and delete button are set before the size check, so they
                // show even when the file is rejected.
                case FILE_voice:
                    size_voice = data.getStringExtra("size_voice");
                    sizeFile = data.getLongExtra("size", 0);
                    myUriImage = null;
                    cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                    delete_file.setVisibility(View.VISIBLE);
                    // Accepts a file when limit > bytes/1000 under integer division. With a limit
                    // of 50000, 49,999,999 bytes gives 49999 and passes, while 50,000,000 gives
                    // 50000 and is rejected.
                    if (sharedPreference.get_max_size_upload() > ((sizeFile) / 1000)) {
                        // Only an accepted recording sets myUriImage, because it was cleared
                        // above.
                        myUriImage = Uri.parse(data.getStringExtra("myUriVoice"));
                        tv_warn_upload.setTextColor(getResources().getColor(R.color.text_secondery));
                        tv_warn_upload.setText("حجم فایل : " + size_voice);
                        tv_size_file.setVisibility(View.GONE);
                        String txt_voice = "نام فایل : " + "my_voice" + "\n حجم فایل : " + size_voice;
                        tv_warn_upload.setText(txt_voice);
                        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_addedvoice_file));
                    } else {
                        filePath = getResources().getString(R.string.max_size_error);
                        Snackbar.make(findViewById(R.id.root), filePath, Snackbar.LENGTH_SHORT).show();

                    }
                    break;
                case FILE_SELECT_CODE:
                    ContentResolver resolver = getContentResolver();

                    if (data != null && data.getData() != null) {

                        // Cleared before any check, so a rejected pick also drops a video that was
                        // accepted earlier.
                        uriFile = null;
                        tv_warn_upload.setText("فایل خود را وارد نمایید");

                        uri = data.getData();
                        // The resolver's MIME type; a null result is reported as an unsupported
                        // format.
                        String fileType = resolver.getType(uri);

                        if (fileType != null) {
                            // Reads the display name and byte size from the provider. If the
                            // cursor has no row, filename stays empty and sizeFile keeps its
                            // previous value.
                            Cursor cursor = contInst.getContentResolver().query(uri, null, null, null, null);
                            String filename = "";
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                    filename = cursor.getString(nameIndex);
                                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                                    sizeFile = cursor.getLong(sizeIndex);
                                    Log.d("File Info", "File Name: " + filename);
                                    Log.d("File Info", "File Size: " + sizeFile + " bytes");
                                }
                                cursor.close();
                            }
                            // Only video mode keeps a pick, and only when the MIME type is exactly
                            // "video/mp4". In other modes a picked file is queried but not stored.
                            if (type.equals("video"))
                                if (fileType.equals("video/mp4")) {
                                    // Same size rule as for recordings: the limit must exceed
                                    // bytes/1000.
                                    if (sharedPreference.get_max_size_upload() > ((sizeFile) / 1000)) {
                                        uriFile = uri;
                                        tv_warn_upload.setTextColor(getResources().getColor(R.color.text_secondery));
                                        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_added_file));
                                        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                                        delete_file.setVisibility(View.VISIBLE);
                                        tv_warn_upload.setText(filename + "\n حجم فایل : " + Global.humanReadableByteCount(sizeFile, false));

                                        tv_warn_upload.setVisibility(View.VISIBLE);
                                        tv_size_file.setVisibility(View.GONE);
                                        iv_media.setVisibility(View.VISIBLE);
                                        progressView_horizontal.setVisibility(View.GONE);
                                    } else {
                                        filePath = getResources().getString(R.string.max_size_error);
                                        Snackbar.make(findViewById(R.id.root), filePath, Snackbar.LENGTH_SHORT).show();
                                    }
                                } else {
                                    filePath = "نوع فایل انتخاب شده باید mp4 باشد.";
                                    Snackbar.make(findViewById(R.id.root), filePath, Snackbar.LENGTH_SHORT).show();
                                }
                        } else {
                            filePath = getResources().getString(R.string.error_format);
                            Snackbar.make(findViewById(R.id.root), filePath, Snackbar.LENGTH_SHORT).show();
                        }


                    } else {
                        filePath = getResources().getString(R.string.pick_error);
                        Snackbar.make(findViewById(R.id.root), filePath, Snackbar.LENGTH_SHORT).show();
                    }
                    break;
            }


        }
    }

    /**
     * Entry point for submit. It reads the description and kind, then creates a text message or
     * starts a file upload.
     */
    private void validation() {
        description = et_description.getText().toString();

        if(sw_public.isChecked())
            kind=1;
        else
            kind=0;


        if (type.equals("text")) {

            // Only empty text is rejected; text made of spaces passes because just the length is
            // checked.
            if (description.length() == 0)
                Toast.makeText(contInst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            else {
                // Text messages carry no file, so any uuid left from an earlier upload is cleared.
                file_uuid = "";
                if (Global.NetworkConnection(contInst))

                    uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "", file_uuid, product_uuid, webinar_uuid, "", "",kind, type_product, "", 0);
                else
                    Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {

            // Blocked while an upload runs. A picked video takes priority over a recording. The
            // upload is sent as "video" or "voice" with category "message", and Upload_Message
            // continues the flow when it completes.
            if (!uploadingFile)
                if (uriFile != null)
                    if (Global.NetworkConnection(contInst))
                        uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriFile, "video", "message", 0);
                    else
                        Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
                else if (myUriImage != null)
                    if (Global.NetworkConnection(contInst))
                        uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), myUriImage, "voice", "message", 0);
                    else
                        Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(contInst, "فایل مورد نظر خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                }
            else
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The dedicated cancel icon always asks for confirmation, whether or not an upload is running.
     */
    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Calls the presenter's onDestroy, lowers uploadingFile, clears both URIs and restores the
     * empty file box, so the next submit requires a new pick.
     */
    private void cancelUpload() {
        uploadMessagePresenter.onDestroy();
        uploadingFile = false;
        uriFile = null;
        myUriImage = null;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        progressView_horizontal.setVisibility(View.GONE);
        iv_media.setVisibility(View.VISIBLE);
        tv_warn_upload.setVisibility(View.VISIBLE);
        delete_file.setVisibility(View.GONE);
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));
    }

    /**
     * Starts the server logout through the presenter, then at once clears the local session and
     * restarts at Splash with a cleared task, without waiting for the response.
     */
    @Override
    public void SetLogOut() {
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_UploadMessage.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * The success, failure and server-failure logout callbacks do the same thing, so the user ends
     * up logged out locally whatever the server returns.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading indicator replaces the submit button while a message request runs, and
     * removeWait brings the button back.
     */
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
    public void showWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responseBodyCall) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Fills pv_uploadImage to 100.
     */
    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);

    }

    /**
     * Like dialogCancelUpload, but confirming also finishes the activity with the scale
     * transition, so the user can leave during an upload.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Mirrors the toolbar back button, asking for confirmation only while an upload runs.
     */
    @Override
    public void onBackPressed() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }
    }

    /**
     * After the base handling, it finishes only for an EventModel of type
     * finish_Act_UploadMessage, and only if the activity is not already finishing.
     */
    @Override
    public void onMessageEvent(Object obj) {
        super.onMessageEvent(obj);
        if (obj instanceof EventModel) {
            if (((EventModel) obj).getType().equals(EventModel.TYPE_MODEL.finish_Act_UploadMessage)) {
                if (!isFinishing())
                    finish();
            }
        }
    }
}
