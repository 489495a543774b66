/*
 * Holds a file's idfile, namefile, trainclass, progress and totalFileSize so it can be passed
 * between Android components as a Parcelable. An instance is either created empty and filled
 * through setters, or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor share one fixed order: three strings, then two ints.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_DlResum implements Parcelable {

    private String idfile;
    private String namefile;
    private String trainclass;
    private int progress;
    private int totalFileSize;

    /**
     * The Android framework looks up this static CREATOR to rebuild instances. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<Par_DlResum> CREATOR = new Creator<Par_DlResum>() {
        @Override
        public Par_DlResum createFromParcel(Parcel in) {
            return new Par_DlResum(in);
        }

        @Override
        public Par_DlResum[] newArray(int size) {
            return new Par_DlResum[size];
        }
    };

    /**
     * Leaves every string null and both ints 0 until the setters run.
     */
    public Par_DlResum() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one method without
     * the other misaligns every later read.
     */
    protected Par_DlResum(Parcel in) {
        idfile = in.readString();
        namefile = in.readString();
        trainclass = in.readString();
        progress = in.readInt();
        totalFileSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idfile);
        dest.writeString(namefile);
        dest.writeString(trainclass);
        dest.writeInt(progress);
        dest.writeInt(totalFileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIdfile() {
        return idfile;
    }

    public String getNamefile() {
        return namefile;
    }

    public String getTrainclass() {
        return trainclass;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setIdfile(String idfile) {
        this.idfile = idfile;
    }

    public void setNamefile(String namefile) {
        this.namefile = namefile;
    }

    public void setTrainclass(String trainclass) {
        this.trainclass = trainclass;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
