/*
 * A story item parsed by Gson and passed between components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same order: four strings (uuid, imgPath, linkPath,
 * time), then four ints (last_hours, sort, type_file, type_clickable). Reordering either side
 * shifts every later value.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Story implements Parcelable {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    @SerializedName("link_path")
    @Expose
    private String linkPath;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("last_hours")
    @Expose
    private int last_hours;
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("type_file")
    @Expose
    private int type_file;
    @SerializedName("type_clickable")
    @Expose
    private int type_clickable;

    /**
     * Android uses CREATOR to rebuild stories from a Parcel. newArray sizes typed arrays when a
     * list of stories is unparcelled.
     */
    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel in) {
            return new Obj_Story(in);
        }

        @Override
        public Obj_Story[] newArray(int size) {
            return new Obj_Story[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. A null string written by writeString comes
     * back as null.
     */
    protected Obj_Story(Parcel in) {
        uuid = in.readString();
        imgPath = in.readString();
        linkPath = in.readString();
        time = in.readString();
        last_hours = in.readInt();
        sort = in.readInt();
        type_file = in.readInt();
        type_clickable = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(imgPath);
        dest.writeString(linkPath);
        dest.writeString(time);
        dest.writeInt(last_hours);
        dest.writeInt(sort);
        dest.writeInt(type_file);
        dest.writeInt(type_clickable);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getUuid() {
        return uuid;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public String getTime() {
        return time;
    }

    public int getLast_hours() {
        return last_hours;
    }

    public int getSort() {
        return sort;
    }

    public int getType_file() {
        return type_file;
    }

    public int getType_clickable() {
        return type_clickable;
    }
}
