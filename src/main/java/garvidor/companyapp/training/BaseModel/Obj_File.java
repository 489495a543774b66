/*
 * Holds the details of one file together with the course and the training it belongs to, plus a
 * user id. Every field has a plain getter and setter with no checks, so null or any int is stored
 * as given. No field carries @SerializedName, so if Gson maps this class, JSON keys must match the
 * field names as spelled, such as is_free or id_course.
 */
package garvidor.companyapp.training.BaseModel;

public class Obj_File {

    /**
     * Ids are Strings here, unlike Obj_Provinces, whose id is an int.
     */
    private String id;
    private String name;
    private String description;
    private String img;
    private String token;
    private String link;
    /**
     * Size and time stay as text; nothing here parses them into numbers or durations.
     */
    private String size;
    private String time;
    /**
     * The int fields start at 0 until set, so 0 cannot be told apart from a value that was never
     * supplied.
     */
    private int type;
    private int sort;
    private int status;
    private int statusPlay;
    private int is_free;
    private int watermarkable;
    private int keyNumber;
    /**
     * The course fields and the train fields are separate trios of id, name and image, each set on
     * its own.
     */
    private String id_course;
    private String name_course;
    private String course_img;
    private String id_train;
    private String name_train;
    private String img_train;
    private String user_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    /**
     * Token and link are stored as given; no getter here builds or checks a URL from them.
     */
    public String getToken() {
        return token;
    }

    public String getLink() {
        return link;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getWatermarkable() {
        return watermarkable;
    }

    public int getKeyNumber() {
        return keyNumber;
    }

    public String getId_course() {
        return id_course;
    }

    public String getName_course() {
        return name_course;
    }

    public String getCourse_img() {
        return course_img;
    }

    public String getId_train() {
        return id_train;
    }

    public String getName_train() {
        return name_train;
    }

    public String getImg_train() {
        return img_train;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters do no validation; code that builds a file by hand must set each field it needs,
     * since unset Strings stay null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setWatermarkable(int watermarkable) {
        this.watermarkable = watermarkable;
    }

    public void setKeyNumber(int keyNumber) {
        this.keyNumber = keyNumber;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
