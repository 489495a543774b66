/*
 * Works out where the app keeps downloaded media on the device. There are two roots: a local base
 * built from getPathEnviroment, and the second external media volume, used as the SD card. Each
 * media kind is a fixed subfolder appended to one of these roots. getActiveDirFile uses the SD
 * root only when it exists and the stored preference enables SD access, and uses the local base
 * otherwise. checkEnvoirmentHide builds the folder tree and a .nomedia marker, so it should run
 * before files are written, while getFileByType looks a file up locally first and on the SD volume
 * second.
 */
package garvidor.companyapp.training.Component.sdStorage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public class ProviderFindFile {

    private final String FOLDER_VOICE = "/voice";
    private final String FOLDER_PDF = "/pdf";
    private final String FOLDER_IMAGE = "/image";
    private final String FOLDER_VIDEO = "/video";
    private final String FOLDER_CHANNEL = "/channel";
    private Context context;

    /**
     * Static, so every instance shares one preference object. It is built lazily from the context
     * of the first instance that asks for it.
     */
    private static ClsSharedPreference sharedPreference;

    public ProviderFindFile(Context context) {
        if(context != null)
            this.context = context;
        else
            throw new IllegalStateException("context is null");
    }

    /**
     * Returns true only when the .nomedia file is newly created in the active root, so it returns
     * false both on an I/O error and when the file already exists.
     */
    private boolean createNoMediaFile(){
        String path = getActiveDirFile();
        File mediaFile = new File(path + "/.nomedia");
        try {
            if (mediaFile.createNewFile()) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    private String GET_DIRECTORY_ANDROID_DATA(Context context) {
        return getPathEnviroment(context) + File.separator;
    }

    /**
     * Local root, for example <environment path>/spkupacademy; the local media folders hang below
     * it.
     */
    private String GET_DIRECTORY_BASE(Context context){ return GET_DIRECTORY_ANDROID_DATA(context) + "spkupacademy"; }

    /**
     * Built from the environment root rather than the base folder, so the cache lies outside the
     * spkupacademy tree.
     */
    private String GET_DIRECTORY_VIDEO_CACHE(Context context) {
        return getPathEnviroment(context)  +
                "/Android/data/garvidor.companyapp.spkupacademy/cache/video-cache/";
    }


    public String getLocalDirFileImage() {
        return GET_DIRECTORY_BASE(context) + FOLDER_IMAGE;
    }

    public String getLocalDirFileChannel(){
        return GET_DIRECTORY_BASE(context) + FOLDER_CHANNEL;
    }

    public String getLocalDirFileVideo() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VIDEO;
    }

    public String getLocalDirFileVoice() {
        return GET_DIRECTORY_BASE(context) + FOLDER_VOICE;
    }

    public String getLocalDirFilePdf() {
        return GET_DIRECTORY_BASE(context) + FOLDER_PDF;
    }

    public String getSdDirFileChannel(){ return getSdPath() + FOLDER_CHANNEL;}

    public String getSdDirFileImage() {
        return getSdPath() + FOLDER_IMAGE;
    }

    public String getSdDirFileVideo() {
        return getSdPath() + FOLDER_VIDEO;
    }

    public String getSdDirFileVoice() {
        return getSdPath() + FOLDER_VOICE;
    }

    public String getSdDirFilePdf() {
        return getSdPath() + FOLDER_PDF;
    }

    // type: 0 image, 1 video, 2 voice, 3 pdf, -1 channel
    private String getLocalDirFileByType(int type) {
        if (type == 0) return getLocalDirFileImage();
        if (type == 1) return getLocalDirFileVideo();
        if (type == 2) return getLocalDirFileVoice();
        if (type == 3) return getLocalDirFilePdf();
        if (type == -1) return getLocalDirFileChannel();
        return "";
    }

    /**
     * Uses the same type codes as the local variant but resolves them under the SD root; an
     * unknown code gives an empty string.
     */
    private String getSdDirFileByType(int type) {
        if (type == 0) return getSdDirFileImage();
        if (type == 1) return getSdDirFileVideo();
        if (type == 2) return getSdDirFileVoice();
        if (type == 3) return getSdDirFilePdf();
        if (type == -1) return getSdDirFileChannel();
        return "";
    }

    public File getPathEnviroment(Context context) {
        Objects.requireNonNull(context, "context is null");
        int targetSdkVersion =  context.getApplicationInfo().targetSdkVersion;
        int sdkVersion = Build.VERSION.SDK_INT;
        File file;
        // The app-specific external files directory is used only when the app targets API level 30
        // or higher and the device also runs 30 or higher; in every other case the shared public
        // Downloads directory is the base.
        if (targetSdkVersion >= 30 && sdkVersion >= 30) {
            file = context.getExternalFilesDir(null);
            return file;
        } else {
            String folder = Environment.DIRECTORY_DOWNLOADS;
            file = Environment.getExternalStoragePublicDirectory(folder);
        }

        return file;
    }

    private ClsSharedPreference getSharedPreference() {
        if (sharedPreference == null) {
            sharedPreference = new ClsSharedPreference(context);
        }
        return sharedPreference;
    }

    private String getSdPath() {
        String sdPath = null;
        Objects.requireNonNull(context);
        File[] dirs = context.getExternalMediaDirs();

        // Index 0 of getExternalMediaDirs is the primary volume, so a non-null second entry is
        // taken as the SD card; otherwise null is returned and getActiveDirFile falls back to
        // local storage.
        if (dirs.length > 1 && dirs[1] != null) {
            sdPath = dirs[1].getPath();
        }

        return sdPath;
    }


    /**
     * Probes the SD volume by creating a testAccess folder and shows a toast with the outcome. It
     * returns true only if that folder exists afterwards, and it does not store the preference
     * itself.
     */
    public boolean setSdAccess(Context context) {
        Objects.requireNonNull(context);
        File[] dirs_sd = context.getExternalMediaDirs();

        if (dirs_sd.length > 1 && dirs_sd[1] != null) {
            String dirPath = dirs_sd[1].getPath() + "/testAccess";
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }

            if (dirFile.exists()) {
                Toast.makeText(context, "انجام شد.", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            Toast.makeText(context, "دستگاه شما این قابلیت را پشتیبانی نمی کند", Toast.LENGTH_SHORT).show();
        }

        return false;
    }





    public String getSdDirFiles() {
        return getSdPath() + "";
    }


    public String getLocalDirFiles() {
        return GET_DIRECTORY_BASE(context);
    }

    public String getActiveDirFile(){

        String sdDirFiles = getSdPath();

        // Both conditions are needed: a secondary volume must be present and the user preference
        // must allow it, and if either fails the local base is used.
        if (sdDirFiles != null && getSharedPreference().isSdAccess()) {
            return sdDirFiles;
        } else {
            return GET_DIRECTORY_BASE(context);
        }

    }

    public String getActiveDirFileVideo() {
        return getActiveDirFile() + FOLDER_VIDEO;
    }

    public String getActiveDirFileVoice() {
        return getActiveDirFile() + FOLDER_VOICE;
    }

    public String getActiveDirFileImage() {
        return getActiveDirFile() + FOLDER_IMAGE;
    }

    public String getActiveDirFilePdf() {
        return getActiveDirFile() + FOLDER_PDF;
    }

    public String getDirVideoCache() {
        return GET_DIRECTORY_VIDEO_CACHE(context);
    }


    public String getActiveDirFileChannel() {
        return getActiveDirFile() + FOLDER_CHANNEL;
    }

    public boolean checkEnvoirmentHide() {
        // Proceeds if SD access is enabled or primary external storage is mounted; otherwise it
        // shows a toast and returns false.
        if (getSharedPreference().isSdAccess() || Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // The Android-data and base folders are always the local ones, while the media
                // subfolders follow the active root, which may be the SD card.
                File android = new File(GET_DIRECTORY_ANDROID_DATA(context));
                File base = new File(GET_DIRECTORY_BASE(context));
                File video = new File(getActiveDirFileVideo());
                File voice = new File(getActiveDirFileVoice());
                File image = new File(getActiveDirFileImage());
                File pdf = new File(getActiveDirFilePdf());
                File channel = new File(getActiveDirFileChannel());

                if (!android.exists()) android.mkdirs();
                if (!base.exists()) base.mkdirs();
                if (!video.exists()) video.mkdirs();
                if (!image.exists()) image.mkdirs();
                if (!voice.exists()) voice.mkdirs();
                if (!pdf.exists()) pdf.mkdirs();
                if (!channel.exists()) channel.mkdirs();

                // The .nomedia marker keeps media scanners from indexing these folders; its result
                // is ignored here.
                createNoMediaFile();

                return true;
            } catch (Exception error) {
                return false;
            }
        } else {
            Toast.makeText(context, "فضای خالی برای ذخیره سازی وجود ندارد", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Returns the first file that exists, checking the local folder first and the SD folder
     * second. For example, type 3 with "a.pdf" tries <local>/pdf/a.pdf and then <sd>/pdf/a.pdf. If
     * neither exists it returns a File with an empty path, so callers need to check exists().
     */
    public File getFileByType(String url, int folderType) {
        File mediaFileLocal = new File(getLocalDirFileByType(folderType), url);
        if (mediaFileLocal.exists()) {
            return mediaFileLocal;
        } else {
            File mediaFileExt = new File(getSdDirFileByType(folderType), url);
            if (mediaFileExt.exists()) {
                return mediaFileExt;
            }
        }
        return new File("");
    }
}
