/*
 * Holds one server JSON record as Gson maps it: each annotated field is filled from the key named
 * in its @SerializedName. One class covers several kinds of reply: account replies (message,
 * token, user id), catalogue items (title, price, discount, tags, file), product detail (colors,
 * sizes, attributes, suggested items) and sliders. The shop and suggested lists nest Obj_Data
 * itself, so one parse can build a tree of these objects. A few fields carry no @Expose and are
 * meant to be set from code. The inner Obj_File holds one item's media file details.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;

/**
 * No constructor is declared, so Gson can use the implicit no-arg one, which runs the field
 * initializers below. Keys missing from the JSON therefore keep those defaults: percent -1,
 * active_percent and checkFreeFile true, and ex_price empty. They do not fall back to zero, false
 * or null.
 */
public class Obj_Data {
    //region value

    @Expose
    @SerializedName("message")
    private String msg;

    @Expose
    @SerializedName("api_token")
    private String api_token;

    @Expose
    @SerializedName("user_uuid")
    private String user_uuid;

    /**
     * Primitive, so a reply without "alert" leaves false rather than null.
     */
    @Expose
    @SerializedName("alert")
    private boolean alert;

    //endregion

    //region Categori
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("image")
    private String imagePath;
    /**
     * Boxed, unlike bookmark, so a reply without "rate" leaves null. Unboxing getRate() into an
     * int then throws NullPointerException.
     */
    @Expose
    @SerializedName("rate")
    private Integer rate;
    @Expose
    @SerializedName("bookmark")
    private int bookmark;
    /**
     * Boxed for the same reason as rate: a missing "count" gives null, not 0.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Prices and discounts stay as the server's strings, so any arithmetic on them needs parsing
     * by the caller.
     */
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Starts as an empty string rather than null, so a reply without "ex_price" yields "" from
     * getEx_price.
     */
    @Expose
    @SerializedName("ex_price")
    private String ex_price = "";
    @Expose
    @SerializedName("discount_price")
    private String discount_price;
    /**
     * A missing "discount_percent" leaves 0, which callers cannot tell apart from a real zero
     * discount.
     */
    @Expose
    @SerializedName("discount_percent")
    private int discount_percent;
    //region forum

    @Expose
    @SerializedName("progress_percent")
    private int percent = -1;

    /**
     * Returns -1 when the reply had no "progress_percent", which keeps absent progress distinct
     * from a real 0 percent.
     */
    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isActive_percent() {
        return active_percent;
    }

    public void setActive_percent(boolean active_percent) {
        this.active_percent = active_percent;
    }

    /**
     * Defaults to true, so the flag reads as active unless the server sends "active_percent":
     * false or setActive_percent changes it.
     */
    @Expose
    @SerializedName("active_percent")
    private boolean active_percent = true;
    //endregion
    @Expose
    @SerializedName("tags")
    private List<Obj_Carets> tags = null;
    /**
     * Each shop entry is parsed with every field of this class and may hold its own shop or
     * suggested list. The list is null when the key is absent, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("shopProduct")
    private List<Obj_Data> shop = null;

    /**
     * Defaults to true when the reply omits "check_free_file".
     */
    @Expose
    @SerializedName("check_free_file")
    private boolean checkFreeFile = true;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("category_title")
    private String category_title;

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    /**
     * Parsed into the inner Obj_File, and null when the reply has no "file" object.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;

    public String getJson_attribute() {
        return json_attribute;
    }

    public void setJson_attribute(String json_attribute) {
        this.json_attribute = json_attribute;
    }

    /**
     * The key string must equal the server's JSON name letter for letter. The Java field and its
     * accessors can be renamed freely, but changing this annotation value stops the value from
     * being read.
     */
    @Expose
    @SerializedName("jsonArray_attributte")
    private String json_attribute;
    //endregion

    //region SINGLE PAGE
    @Expose
    @SerializedName("colors")
    private List<Obj_Color> colors = null;
    @Expose
    @SerializedName("sizes")
    private List<Obj_Size> sizes = null;
    /**
     * Nests Obj_Data like the shop list, and is null when "suggested_list" is absent.
     */
    @Expose
    @SerializedName("suggested_list")
    private List<Obj_Data> suggestedList = null;
    @Expose
    @SerializedName("count_children")
    private int count_children;
    @Expose
    @SerializedName("next_level")
    private int next_level;
    @Expose
    @SerializedName("parent")
    private String parent;
    @Expose
    @SerializedName("parent_title")
    private String parent_title;
    @Expose
    @SerializedName("parent_uuid")
    private String parent_uuid;
    @Expose
    @SerializedName("sort")
    private int sort;
    @Expose
    @SerializedName("attributes")
    private List<Obj_Attributes> attributes = null;
    //endregion
    //region carts basket

    public boolean loadingOnline = false;
    /**
     * Public and unannotated like loadingOnline above, and false by default. Direct field access
     * and the accessors read and write the same field, so both views stay in step.
     */
    public boolean loadingDownload = false;
    //endregion

    //region SLIDER
    @Expose
    @SerializedName("slider")
    private List<Obj_Slider> slider = null;
    //endregion

    private int status = -1;


    ///////SET
    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setColors(List<Obj_Color> colors) {
        this.colors = colors;
    }

    public void setSizes(List<Obj_Size> sizes) {
        this.sizes = sizes;
    }

    public void setSuggestedList(List<Obj_Data> suggestedList) {
        this.suggestedList = suggestedList;
    }

    public void setCount_children(int count_children) {
        this.count_children = count_children;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }


    ///////GET
    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    /**
     * There is no setter for msg, so its value comes only from the JSON "message" key.
     */
    public String getMsg() {
        return msg;
    }

    public Integer getCount() {
        return count;
    }

    public String getApi_token() {
        return api_token;
    }

    public List<Obj_Data> getSuggestedList() {
        return suggestedList;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public boolean isAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getRate() {
        return rate;
    }

    public int getBookmark() {
        return bookmark;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public Obj_File getFile() {
        return file;
    }

    public List<Obj_Color> getColors() {
        return colors;
    }

    public List<Obj_Size> getSizes() {
        return sizes;
    }

    public int getCount_children() {
        return count_children;
    }

    public int getNext_level() {
        return next_level;
    }

    public String getParent() {
        return parent;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public int getSort() {
        return sort;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    /**
     * Returns the list itself, so changes made through it show up in this object.
     */
    public List<Obj_Data> getShop() {
        return shop;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheckFreeFile(boolean checkFreeFile) {
        this.checkFreeFile = checkFreeFile;
    }

    public boolean isCheckFreeFile() {
        return checkFreeFile;
    }

    /**
     * Has no Gson annotations and is false by default. Within this class only setCheck changes it.
     */
    private boolean check;


    public void setShop(List<Obj_Data> shop) {
        this.shop = shop;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    //file Class
    public class Obj_File {


        public String getOnline_path() {
            return online_path;
        }

        public void setOnline_path(String online_path) {
            this.online_path = online_path;
        }

        public String getHls_path() {
            return hls_path;
        }

        public void setHls_path(String hls_path) {
            this.hls_path = hls_path;
        }

        public void setDownloadable(int downloadable) {
            this.downloadable = downloadable;
        }

        public int getDownloadable() {
            return downloadable;
        }

        /**
         * Filled from "key_number" inside the "file" object, and 0 when absent.
         */
        @Expose
        @SerializedName("key_number")
        private int keyNumber;
        /**
         * Starts empty, so a file object without "hls_path" gives "" from getHls_path, while
         * online_path and path give null.
         */
        @Expose
        @SerializedName("hls_path")
        private String hls_path = "";
        @Expose
        @SerializedName("online_path")
        private String online_path;

        /**
         * An int read from "downloadable", left at 0 when the key is missing.
         */
        @Expose
        @SerializedName("downloadable")
        private int downloadable;
        @Expose
        @SerializedName("path")
        private String path;
        /**
         * Likewise an int, and 0 when "watermarkable" is missing.
         */
        @Expose
        @SerializedName("watermarkable")
        private int watermarkable;
        /**
         * Read from the "type" key inside the "file" object, separate from the outer record's own
         * type.
         */
        @Expose
        @SerializedName("type")
        private int type;
        /**
         * Null when the file object has no "link".
         */
        @Expose
        @SerializedName("link")
        private ObjLink link;
        /**
         * Kept as the server's string, and null when absent.
         */
        @Expose
        @SerializedName("size")
        private String size;

        /**
         * Also a raw string from the server, null when "time" is missing.
         */
        @Expose
        @SerializedName("time")
        private String time;

        @Expose
        @SerializedName("cover")
        private String cover;


        public String getCover() {
            return cover;
        }

        public int getKeyNumber() {
            return keyNumber;
        }

        public String getPath() {
            return path;
        }

        public int getWatermarkable() {
            return watermarkable;
        }

        public int getType() {
            return type;
        }

        public ObjLink getLink() {
            return link;
        }

        public String getSize() {
            return size;
        }

        public String getTime() {
            return time;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setKeyNumber(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setWatermarkable(int watermarkable) {
            this.watermarkable = watermarkable;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setLink(ObjLink link) {
            this.link = link;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
