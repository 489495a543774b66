/*
 * A Gson model of a file upload reply, with a success flag and the uploaded file's uuid. If the
 * keys are missing, the flag stays false and the uuid stays null.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Upload_File {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("file_uuid")
    @Expose
    private String file_uuid;

    public boolean isStatus() {
        return status;
    }

    public String getFile_uuid() {
        return file_uuid;
    }
}
