/*
 * Gson model for the reply to a single-discussion request: data holds one Obj_Disscuss with its
 * text, creation time, vote numbers, author, optional file and an Obj_Answer. The nested types
 * reuse Obj_Message.Obj_User and Obj_Message.Obj_File instead of declaring their own, so a file
 * here carries the same client-side fields as one in a message list. No setters are declared, so
 * everything is read-only once parsed.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Message_Deatil_Disscuss {
    @SerializedName("data")
    @Expose
    private Obj_Disscuss data;

    public Obj_Disscuss getData() {
        return data;
    }

    /**
     * Unlike Obj_Message, this has no uuid, title or tags, and its time arrives under the key
     * created_at.
     */
    public static class Obj_Disscuss {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("likes_count")
        @Expose
        private int likes_count;
        @SerializedName("dislikes_count")
        @Expose
        private int disLikes_count;
        @SerializedName("vote_status")
        @Expose
        private int vote_status;
        @SerializedName("user")
        @Expose
        private Obj_Message.Obj_User user;
        @SerializedName("file")
        @Expose
        private Obj_Message.Obj_File file;
        /**
         * A single answer object rather than a list; it is null when the key is absent.
         */
        @SerializedName("answer")
        @Expose
        private Obj_Answer answer;

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public int getDisLikes_count() {
            return disLikes_count;
        }

        public int getVote_status() {
            return vote_status;
        }

        public Obj_Message.Obj_User getUser() {
            return user;
        }

        public Obj_Message.Obj_File getFile() {
            return file;
        }

        public Obj_Answer getAnswer() {
            return answer;
        }
    }

    /**
     * Unlike Obj_Answers, the list row with a type and vote counts, this holds the answer's author
     * directly as full_name and avatar instead of through an Obj_User.
     */
    public static class Obj_Answer {
        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("full_name")
        @Expose
        private String full_name;
        @SerializedName("avatar")
        @Expose
        private String avatar;
        /**
         * A plain string, like created_at above; it is not parsed here.
         */
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("file")
        @Expose
        private Obj_Message.Obj_File file;

        public String getUuid() {
            return uuid;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public Obj_Message.Obj_File getFile() {
            return file;
        }
    }
}
