/*
 * A Gson model of a message detail reply, with the message under the top-level data key. The
 * message holds its text fields, its counters, the current user's vote, the author, an attached
 * file and two answer lists. The getters only read the fields, and nothing sets them except
 * deserialization. Gson leaves a missing key at its default, which is null for strings, objects
 * and lists and 0 for the int fields. So a reply without data makes getData return null.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Message_Detail {
    @SerializedName("data")
    @Expose
    private Obj_Message_Detail data;

    public Obj_Message_Detail getData() {
        return data;
    }

    public static class Obj_Message_Detail {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("category")
        @Expose
        private String category;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        /**
         * A numeric status code, with its readable text in status_message.
         */
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("status_message")
        @Expose
        private String status_message;
        @SerializedName("seen_count")
        @Expose
        private int seen_count;
        @SerializedName("answer_count")
        @Expose
        private int answer_count;
        @SerializedName("likes_count")
        @Expose
        private int likes_count;
        /**
         * This field is bound to the JSON key dislikes_count despite the capital L in the field
         * and getter names. Renaming the Java field is harmless, but the annotation string must
         * stay as it is.
         */
        @SerializedName("dislikes_count")
        @Expose
        private int disLikes_count;
        @SerializedName("vote_status")
        @Expose
        private int vote_status;
        /**
         * The author and file types are borrowed from Obj_Message, so a change to those nested
         * classes changes this model too.
         */
        @SerializedName("user")
        @Expose
        private Obj_Message.Obj_User user;
        @SerializedName("file")
        @Expose
        private Obj_Message.Obj_File file;
        /**
         * The answer and answers keys fill two separate lists. Either list stays null when the
         * reply omits its key, so check both before reading.
         */
        @SerializedName("answer")
        @Expose
        private List<Obj_Answers> answer;
        @SerializedName("answers")
        @Expose
        private List<Obj_Answers> answers;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCategory() {
            return category;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_message() {
            return status_message;
        }

        public int getSeen_count() {
            return seen_count;
        }

        public int getAnswer_count() {
            return answer_count;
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

        public List<Obj_Answers> getAnswer() {
            return answer;
        }

        public List<Obj_Answers> getAnswers() {
            return answers;
        }
    }
}
