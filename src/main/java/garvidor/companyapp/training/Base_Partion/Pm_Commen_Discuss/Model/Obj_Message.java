/*
 * Gson model for one message, discussion or forum post, as found in Ser_Message.data, with nested
 * types for its settings, an attached file and a user. Server fields are mapped through
 * @SerializedName. The only setters on Obj_Message are for the vote numbers and status, so the
 * counts and the vote can be changed on the same object and the row rebound through MessageHolder.
 * Obj_File also carries three fields with no JSON key, which hold state the client sets itself.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Obj_Message {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the string the server sends; MessageHolder displays it without parsing it.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("seen_count")
    @Expose
    private int seen_count;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    /**
     * The JSON key dislikes_count is read into the differently cased field disLikes_count.
     */
    @SerializedName("dislikes_count")
    @Expose
    private int disLikes_count;
    /**
     * MessageHolder.showVotes highlights 1 as a like and -1 as a dislike; any other value,
     * including the default 0 when the key is absent, shows no vote.
     */
    @SerializedName("vote_status")
    @Expose
    private int vote_status;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Null when the key is missing; MessageHolder.bind checks for that before joining the tags.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags;
    /**
     * Obj_Detail has its own vote_status, which is separate from this item's vote_status.
     */
    @SerializedName("detail")
    @Expose
    private Obj_Detail detail;
    @SerializedName("file")
    @Expose
    private Obj_File file;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public int getSeen_count() {
        return seen_count;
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

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public Obj_Detail getDetail() {
        return detail;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds two int settings, comment_status and vote_status, which have getters only and so
     * cannot be changed after parsing.
     */
    public static class Obj_Detail {
        @SerializedName("comment_status")
        @Expose
        private int comment_status;
        @SerializedName("vote_status")
        @Expose
        private int vote_status;

        public int getComment_status() {
            return comment_status;
        }

        public int getVote_status() {
            return vote_status;
        }
    }

    /**
     * An attachment with the server's path, type, size, time and cover, plus client state that the
     * server does not send.
     */
    public static class Obj_File {
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("type")
        @Expose
        private int type;
        /**
         * size and time are kept as the strings sent, not as numbers.
         */
        @SerializedName("size")
        @Expose
        private String size;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("cover")
        @Expose
        private String cover;
        private boolean loadingPlayer;
        private boolean showIconPause;
        private int currentTime;

        public String getPath() {
            return path;
        }

        public int getType() {
            return type;
        }

        public String getSize() {
            return size;
        }

        public String getTime() {
            return time;
        }

        public String getCover() {
            return cover;
        }

        public boolean isLoadingPlayer() {
            return loadingPlayer;
        }

        public boolean isShowIconPause() {
            return showIconPause;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        /**
         * time is the only server field in Obj_File that has a setter, so it can be overwritten on
         * the same object.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public void setLoadingPlayer(boolean loadingPlayer) {
            this.loadingPlayer = loadingPlayer;
        }

        public void setShowIconPause(boolean showIconPause) {
            this.showIconPause = showIconPause;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }
    }

    /**
     * Author details used by the discussion detail model Ser_Message_Deatil_Disscuss; Obj_Message
     * has no field of this type.
     */
    public static class Obj_User {
        @SerializedName("uuid")
        @Expose
        private String uuid;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("family")
        @Expose
        private String family;
        @SerializedName("avatar")
        @Expose
        private String avatar;

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public String getFamily() {
            return family;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
