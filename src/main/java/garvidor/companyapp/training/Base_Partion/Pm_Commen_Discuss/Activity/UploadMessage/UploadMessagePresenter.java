/*
 * Sends user-written content and reports the result to a MessageView, and uploads a file with
 * progress to an UploadMessageView. The constructor used decides which view exists. With an
 * UploadMessageView, both fields refer to the same object. With a plain MessageView, uploadView
 * stays null, so uploadFile needs the first constructor. The three message methods differ only in
 * the Retrofit call used and, for support, in what the view is handed.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.net.Uri;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.CommunityPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Sends what the user writes: a comment, discussion question or forum post or answer (messageTitle/set), a support
 * question (question-subscription/set-question), and before it the file it carries (v1/upload, with progress).
 */
public class UploadMessagePresenter extends CommunityPresenter {

    /** A screen that sends one message. */
    public interface MessageView {
        void showWait();

        void removeWait();

        void Create_Message(Ser_Message_Store response);

        void onServerFailure(Ser_Message_Store response);

        void onFailure(String message);
    }

    /**
     * Receives the results of Create_Message, Create_Forum and Create_Support.
     */
    private final MessageView messageView;
    /**
     * Used only by uploadFile, for the file path context, the progress updates and the upload
     * results.
     */
    private final UploadMessageView uploadView;

    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadView,
                                  UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.messageView = uploadView;
        this.uploadView = uploadView;
    }

    /**
     * For screens that send text only. uploadView is null here, so every uploadFile step that
     * touches it would fail on a presenter built this way.
     */
    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, MessageView messageView,
                                  UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, unauthorizedView);
        this.messageView = messageView;
        this.uploadView = null;
    }

    public void Create_Message(String uuid, String api_token, String description, String title, String file_uuid,
                               String product_uuid, String webinar_uuid, String shopProduct_uuid,
                               String messageTitle_uuid, int is_public, int type, String tags, int device_os) {
        // Arguments reach Submit in the order received, with VERSION appended. is_public and type
        // are plain ints passed on without checks.
        request(retrofitApiInterface.Submit(uuid, api_token, description, title, file_uuid, product_uuid,
                        webinar_uuid, shopProduct_uuid, messageTitle_uuid, is_public, type, tags, device_os, VERSION),
                messageView::showWait, messageView::removeWait, messageView::Create_Message,
                messageView::onServerFailure, messageView::onFailure);
    }

    public void Create_Forum(String uuid, String api_token, String description, String title, String category_uuid,
                             int is_public, int type, String tags, int device_os) {
        request(retrofitApiInterface.SubmitForum(uuid, api_token, description, title, category_uuid, is_public, type,
                        tags, device_os, VERSION),
                messageView::showWait, messageView::removeWait, messageView::Create_Message,
                messageView::onServerFailure, messageView::onFailure);
    }

    /** A support question about a course, or (question_uuid) a follow-up to one; answered as a stored message. */
    public void Create_Support(String uuid, String api_token, String description, String file_uuid,
                               String product_uuid, String question_uuid, int device_os) {
        // The reply body is discarded. On success and on server failure alike, the view gets a new
        // empty Ser_Message_Store, so Create_Message and onServerFailure must not rely on its
        // contents for support questions.
        request(retrofitApiInterface.setQuestionSupport(uuid, api_token, description, file_uuid, product_uuid,
                        question_uuid, device_os, VERSION),
                messageView::showWait, messageView::removeWait, body -> messageView.Create_Message(new Ser_Message_Store()),
                body -> messageView.onServerFailure(new Ser_Message_Store()), messageView::onFailure);
    }

    /** Sends the picked file (kind "video" or "voice"); its uuid comes back for the message that carries it. */
    public void uploadFile(String api_token, String uuid, Uri uri, String kind, String type, int device_os) {
        // A Uri with no scheme is taken as a plain file path. Any other Uri, for example a content
        // Uri, is handed to FileUtils.getPath with the application context.
        String path = uri.getScheme() == null ? uri.getPath() : FileUtils.getPath(uploadView.getApplicationContext(), uri);
        // A null path stops here with onFailure_upload before any request is made.
        if (path == null) {
            uploadView.onFailure_upload("the file can't be read");
            return;
        }
        File file = new File(path);
        // The media type follows kind: exactly "voice" gives audio/mpeg, and any other kind,
        // "video" included, gives video/mp4. kind must not be null, since equals is called on it.
        ProgressRequestBody body = new ProgressRequestBody(file, kind.equals("voice") ? "audio/mpeg" : "video/mp4",
                new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage) {
                        // Percentages computed by ProgressRequestBody while the body is written go
                        // straight to the view.
                        uploadView.showWait_percent(percentage);
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                        // UploadMessageView's default onFinish reports 100 percent unless the view
                        // overrides it.
                        uploadView.onFinish();
                    }
                });
        // api_token and uuid travel as plain-text multipart parts beside a part named "file" that
        // carries the file's own name. type, device_os and VERSION are passed as separate
        // arguments.
        MediaType text = MediaType.parse("text/plain");
        request(retrofitApiInterface.upload_File(RequestBody.create(text, api_token), RequestBody.create(text, uuid),
                        MultipartBody.Part.createFormData("file", file.getName(), body), type, device_os, VERSION),
                uploadView::showWait_upload, uploadView::removeWait_upload, uploadView::Upload_Message,
                uploadView::onServerFailure_upload, uploadView::onFailure_upload);
    }
}
