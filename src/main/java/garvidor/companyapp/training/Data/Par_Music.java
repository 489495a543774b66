/*
 * Carries a file's progress and timing values together with its identifiers, names, image strings,
 * token, sort value and course fields as a Parcelable. A caller either fills an empty instance
 * through setters or restores one whole from a Parcel via CREATOR. writeToParcel and the Parcel
 * constructor share one fixed order: an int, two doubles, six strings, an int, then four strings.
 * Both methods must change together.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Music implements Parcelable {

    private int progress;
    /**
     * currentTime and totalTime go through readDouble and writeDouble, so their fractional parts
     * survive the Parcel round trip unchanged.
     */
    private double currentTime;
    private double totalTime;
    private String file_id;
    private String id_current_file;
    private String file_name;
    private String file_img;
    private String file_description;
    private String token_file;
    private int sort;
    private String name_course;
    private String name_train;
    private String course_img;
    private String train_img;

    /**
     * Android uses this static field to recreate instances from a Parcel. newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<Par_Music> CREATOR = new Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel in) {
            return new Par_Music(in);
        }

        @Override
        public Par_Music[] newArray(int size) {
            return new Par_Music[size];
        }
    };

    /**
     * Leaves progress and sort at 0, both times at 0.0 and every string null until setters assign
     * them.
     */
    public Par_Music() {
    }

    /**
     * Each read must match the type and position of the corresponding write. For example, reading
     * sort before token_file would take an int out of a string's encoding and shift every value
     * after it.
     */
    protected Par_Music(Parcel in) {
        progress = in.readInt();
        currentTime = in.readDouble();
        totalTime = in.readDouble();
        file_id = in.readString();
        id_current_file = in.readString();
        file_name = in.readString();
        file_img = in.readString();
        file_description = in.readString();
        token_file = in.readString();
        sort = in.readInt();
        name_course = in.readString();
        name_train = in.readString();
        course_img = in.readString();
        train_img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeDouble(currentTime);
        dest.writeDouble(totalTime);
        dest.writeString(file_id);
        dest.writeString(id_current_file);
        dest.writeString(file_name);
        dest.writeString(file_img);
        dest.writeString(file_description);
        dest.writeString(token_file);
        dest.writeInt(sort);
        dest.writeString(name_course);
        dest.writeString(name_train);
        dest.writeString(course_img);
        dest.writeString(train_img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getProgress() {
        return progress;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getId_current_file() {
        return id_current_file;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_img() {
        return file_img;
    }

    public String getFile_description() {
        return file_description;
    }

    public String getToken_file() {
        return token_file;
    }

    public String getName_course() {
        return name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public String getCourse_img() {
        return course_img;
    }

    public String getTrain_img() {
        return train_img;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setId_current_file(String id_current_file) {
        this.id_current_file = id_current_file;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public void setToken_file(String token_file) {
        this.token_file = token_file;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    // the course name of the file (shown back through getName_course)
    public void setFile_course(String name_course) {
        this.name_course = name_course;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }
}
