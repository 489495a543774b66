/*
 * Gson model of one file entry. @Expose on every field keeps them all when Gson excludes fields
 * without that annotation. Each @SerializedName maps a JSON key, for example key_number to
 * keyNumber. There are only getters, so instances are read-only after parsing. price, size and
 * time stay strings as sent. sort, type and key_number are ints and stay 0 when their key is
 * absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_File_Free {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("key_number")
    @Expose
    private int keyNumber;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public int getKeyNumber() {
        return keyNumber;
    }
}
