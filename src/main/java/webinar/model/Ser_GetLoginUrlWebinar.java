/*
 * Gson model holding the meeting URL that WebinarSingleActivity opens with ACTION_VIEW.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_GetLoginUrlWebinar {

    @SerializedName("url")
    @Expose
    public String url;
}
