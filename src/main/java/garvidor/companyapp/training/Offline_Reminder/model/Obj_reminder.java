/*
 * Plain data holder for one reminder: its title and text, repeat and time settings, two day
 * values, sound and status flags, and the user and training it belongs to. Each field has a getter
 * and a setter. No field is checked or derived; every value is stored as given.
 */
package garvidor.companyapp.training.Offline_Reminder.model;

public class Obj_reminder {

    /**
     * Until set, the int fields are 0 and the String fields are null.
     */
    private int id;
    private String title;
    private String content;
    /**
     * repeat and time are held as text; their format is whatever the code that fills the object
     * writes.
     */
    private String repeat;
    private String time;
    /**
     * day and day_push are stored independently; nothing here ties one to the other.
     */
    private int day;
    private int day_push;
    private int sound;
    private int status;
    private String id_user;
    private String id_train;
    private String name_train;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getTime() {
        return time;
    }

    public int getDay() {
        return day;
    }

    public int getDay_push() {
        return day_push;
    }

    public int getSound() {
        return sound;
    }

    public int getStatus() {
        return status;
    }

    public String getId_user() {
        return id_user;
    }

    public String getId_train() {
        return id_train;
    }

    public String getName_train() {
        return name_train;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDay_push(int day_push) {
        this.day_push = day_push;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }
}
