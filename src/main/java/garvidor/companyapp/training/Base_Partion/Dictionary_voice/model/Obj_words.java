/*
 * Holds one dictionary word as Gson reads it from JSON, plus playback and bookmark state the
 * screen keeps on the same object. Apart from is_bookmark, the annotated fields come from the
 * server and have getters only. The unannotated fields start at Java defaults (false, null, 0) and
 * change only through their setters.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_words {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("word_fa")
    @Expose
    private String word_fa;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("voice_link")
    @Expose
    private String voiceLink;
    @SerializedName("voice_duration")
    @Expose
    private String voice_duration;
    /**
     * This flag is an int rather than a boolean, and setIs_bookmark lets the client overwrite the
     * server's value locally.
     */
    @SerializedName("is_bookmark")
    @Expose
    private int is_bookmark;
    /**
     * These fields carry no SerializedName or Expose annotation, and each of them has a setter, so
     * their values are set on the client after parsing; all of them start as false, null or 0.
     */
    private boolean is_loading_bookmark;
    private String online_pathDecrypte;
    private boolean loadingPlayer;
    private boolean showIconPause;
    /**
     * currentTime and totalTime are ints with no unit fixed in this class, whereas the server's
     * voice_duration is kept as a String.
     */
    private int currentTime;
    private int totalTime;

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getWord_fa() {
        return word_fa;
    }

    public String getImage() {
        return image;
    }

    public String getVoiceLink() {
        return voiceLink;
    }

    public String getVoice_duration() {
        return voice_duration;
    }

    public int getIs_bookmark() {
        return is_bookmark;
    }

    public boolean isIs_loading_bookmark() {
        return is_loading_bookmark;
    }

    public String getOnline_pathDecrypte() {
        return online_pathDecrypte;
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

    public int getTotalTime() {
        return totalTime;
    }

    public void setIs_bookmark(int is_bookmark) {
        this.is_bookmark = is_bookmark;
    }

    public void setIs_loading_bookmark(boolean is_loading_bookmark) {
        this.is_loading_bookmark = is_loading_bookmark;
    }

    public void setOnline_pathDecrypte(String online_pathDecrypte) {
        this.online_pathDecrypte = online_pathDecrypte;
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

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
