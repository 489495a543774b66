/*
 * One entry of an answer or support thread, which Gson fills from the server JSON using the
 * @SerializedName keys. Every field except uuid has a setter, so an entry can be changed in place
 * after parsing but the uuid it was loaded with cannot.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Answers {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * Adapter_Support_Answer treats only the exact value "user" as the viewer's own entry.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * When this is null or empty, Adapter_Support_Answer hides the status line.
     */
    @SerializedName("status_message")
    @Expose
    private String status_message;
    @SerializedName("vote_status")
    @Expose
    private int vote_status;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    /**
     * The Java field disLikes_count is read from the JSON key dislikes_count, so renaming the
     * field leaves parsing unchanged, but editing the key string does not.
     */
    @SerializedName("dislikes_count")
    @Expose
    private int disLikes_count;
    /**
     * Reuses Obj_Message.Obj_File, so an attachment here has the same client-side fields as one in
     * a message list.
     */
    @SerializedName("file")
    @Expose
    private Obj_Message.Obj_File file;

    public String getUuid() {
        return uuid;
    }

    public int getVote_status() {
        return vote_status;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus_message() {
        return status_message;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public Obj_Message.Obj_File getFile() {
        return file;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setFile(Obj_Message.Obj_File file) {
        this.file = file;
    }
}
