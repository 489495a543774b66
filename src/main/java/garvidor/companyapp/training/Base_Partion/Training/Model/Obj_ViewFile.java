/*
 * Holds one file-viewing record that Gson reads and writes under the snake_case keys given in
 * @SerializedName. @Expose includes each field when Gson is built to require it. Every value but
 * count_view is a String, so dates, times, percents and counts arrive as text and callers must
 * parse them. Setters on every field let the record also be built locally and serialized back
 * under the same keys.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_ViewFile {

    @SerializedName("id_file")
    @Expose
    private String id_file;
    @SerializedName("id_user")
    @Expose
    private String id_user;
    @SerializedName("type_file")
    @Expose
    private String type_file;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("start_date")
    @Expose
    private String start_date;
    @SerializedName("end_date")
    @Expose
    private String end_date;
    /**
     * The only numeric field: a missing key leaves 0, and a value Gson cannot read as an int makes
     * the whole parse fail.
     */
    @SerializedName("count_view")
    @Expose
    private int count_view;
    /**
     * Unlike count_view, this count is text and needs parsing before any arithmetic.
     */
    @SerializedName("count_complete")
    @Expose
    private String count_complete;
    @SerializedName("percent_watch")
    @Expose
    private String percent_watch;
    /**
     * Read from array_watch_time into one String. If the JSON holds a real array at that key, Gson
     * throws instead of filling the field.
     */
    @SerializedName("array_watch_time")
    @Expose
    private String arrayWatchTime;
    /**
     * Kept as text rather than boolean, so any check on it must compare strings, and it is null
     * when the key is absent.
     */
    @SerializedName("is_send")
    @Expose
    private String isSend;

    public String getId_file() {
        return id_file;
    }

    public String getId_user() {
        return id_user;
    }

    public String getType_file() {
        return type_file;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getCount_view() {
        return count_view;
    }

    public String getCount_complete() {
        return count_complete;
    }

    public String getPercent_watch() {
        return percent_watch;
    }

    public String getArrayWatchTime() {
        return arrayWatchTime;
    }

    public String getIsSend() {
        return isSend;
    }

    /**
     * Setters take any value unchecked, including null, which Gson then leaves out when
     * serializing with default settings.
     */
    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public void setCount_complete(String count_complete) {
        this.count_complete = count_complete;
    }

    public void setPercent_watch(String percent_watch) {
        this.percent_watch = percent_watch;
    }

    public void setArrayWatchTime(String arrayWatchTime) {
        this.arrayWatchTime = arrayWatchTime;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }
}
