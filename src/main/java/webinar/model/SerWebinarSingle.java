/*
 * Gson model for one webinar's detail response: the summary in data, plus description HTML,
 * counts, location, date and time strings, tickets and the bookmark flag.
 * WebinarSingleActivity.Response reads every field.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerWebinarSingle {

    @SerializedName("data")
    @Expose
    public ObjWebinar data;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("capacity")
    @Expose
    public int capacity;
    @SerializedName("count")
    @Expose
    public int count;
    @SerializedName("location")
    @Expose
    public String location;
    /**
     * Together with time, parsed by the activity as "yyyy-MM-dd HH:mm" to drive the countdown.
     */
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("tickets")
    @Expose
    public List<ObjWebinarSingle> tickets;
    /**
     * 1 means bookmarked; any other value is shown as not bookmarked.
     */
    @SerializedName("bookmark")
    @Expose
    public int bookmark;
}
