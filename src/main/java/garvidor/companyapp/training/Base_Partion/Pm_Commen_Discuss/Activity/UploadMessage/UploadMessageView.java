package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

/** A message screen that also sends a file first (the screen's activity answers getApplicationContext). */
public interface UploadMessageView extends UploadMessagePresenter.MessageView {

    Context getApplicationContext();

    void showWait_upload();

    void removeWait_upload();

    void showWait_percent(int percent);

    /** The file is sent whole. */
    default void onFinish() {
        showWait_percent(100);
    }

    void Upload_Message(Ser_Upload_File response);

    void onServerFailure_upload(Ser_Upload_File response);

    void onFailure_upload(String message);
}
