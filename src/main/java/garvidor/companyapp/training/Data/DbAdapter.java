/*
 * Keeps the app's offline data in one SQLite database behind a single SQLiteOpenHelper. Each
 * public method reaches the connection through db(), which reopens it when it is closed, so
 * callers need not call open first. Every query closes its cursor in a finally block. Most tables
 * have no unique key besides their row id. For that reason, single-row lookups take the newest row
 * (row_id DESC), while updates and deletes hit every matching row. Rows map to the model objects
 * through shared helpers.
 */
package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;

/**
 * The app's local database: downloaded files and the download queue (files), bookmarked moments of files
 * (fav_file), watched stories (story), seen channels (channel), watch progress of files (view_file) and the
 * user's reminders (reminder).
 * <p>
 * files.status: 0 queued for download, 1 download stopped, 2 downloaded.
 * files.type: 0 image, 1 video, 2 voice, 3 pdf.
 */
public class DbAdapter {

    private static final String DATABASE_NAME = "training.db";
    /**
     * onUpgrade drops every table, so raising this version erases all local data on the next open.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_FILES = "files";
    private static final String TABLE_FAV_FILE = "fav_file";
    private static final String TABLE_STORY = "story";
    private static final String TABLE_CHANNEL = "channel";
    private static final String TABLE_VIEW_FILE = "view_file";
    private static final String TABLE_REMINDER = "reminder";

    /**
     * Must agree with the status and type codes in the class comment, since queries compare
     * against them as numbers.
     */
    private static final int STATUS_DOWNLOADED = 2;
    private static final int TYPE_VOICE = 2;

    /**
     * Nothing here is unique except row_id, so inserting the same file twice gives two rows.
     * final_time is not set on insert; UPDATE_Final_Time writes it.
     */
    private static final String CREATE_FILES = "CREATE TABLE " + TABLE_FILES + " ("
            + "row_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "id TEXT, "
            + "name TEXT, "
            + "token TEXT, "
            + "status INTEGER DEFAULT 0, "
            + "type INTEGER, "
            + "size TEXT, "
            + "time TEXT, "
            + "sort INTEGER DEFAULT 0, "
            + "img TEXT, "
            + "description TEXT, "
            + "id_course TEXT, "
            + "name_course TEXT, "
            + "course_img TEXT, "
            + "id_train TEXT, "
            + "name_train TEXT, "
            + "img_train TEXT, "
            + "user_id TEXT, "
            + "is_free INTEGER DEFAULT 0, "
            + "watermarkable INTEGER DEFAULT 0, "
            + "key_number INTEGER DEFAULT 0, "
            + "final_time TEXT)";

    // one bookmarked moment (time) of a file
    private static final String CREATE_FAV_FILE = "CREATE TABLE " + TABLE_FAV_FILE + " ("
            + "row_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "id_user TEXT, "
            + "id_file TEXT, "
            + "name TEXT, "
            + "token TEXT, "
            + "type INTEGER, "
            + "time TEXT, "
            + "description TEXT, "
            + "sort INTEGER DEFAULT 0, "
            + "img TEXT, "
            + "id_course TEXT, "
            + "name_course TEXT, "
            + "course_img TEXT, "
            + "id_train TEXT, "
            + "name_train TEXT, "
            + "img_train TEXT)";

    /**
     * The uuid key lets UPDATE_Story insert or replace in one call.
     */
    private static final String CREATE_STORY = "CREATE TABLE " + TABLE_STORY + " ("
            + "uuid TEXT PRIMARY KEY, "
            + "watch INTEGER DEFAULT 0)";

    /**
     * The uuid key lets INSERT_Channel replace an existing row instead of adding a second one.
     */
    private static final String CREATE_CHANNEL = "CREATE TABLE " + TABLE_CHANNEL + " ("
            + "uuid TEXT PRIMARY KEY, "
            + "last_update_message TEXT)";

    /**
     * No unique key on (id_user, id_file): SELECT_ViewFile reads the newest row, and the updates
     * change every matching row.
     */
    private static final String CREATE_VIEW_FILE = "CREATE TABLE " + TABLE_VIEW_FILE + " ("
            + "row_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "id_user TEXT, "
            + "id_file TEXT, "
            + "type_file TEXT, "
            + "source TEXT, "
            + "time TEXT, "
            + "start_date TEXT, "
            + "end_date TEXT, "
            + "count_view INTEGER DEFAULT 0, "
            + "count_complete TEXT, "
            + "percent_watch TEXT, "
            + "array_watch_time TEXT, "
            + "is_send TEXT)";

    /**
     * The autoincrement id is what UPDATE_Reminder matches on.
     */
    private static final String CREATE_REMINDER = "CREATE TABLE " + TABLE_REMINDER + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "id_user TEXT, "
            + "id_train TEXT, "
            + "name_train TEXT, "
            + "title TEXT, "
            + "content TEXT, "
            + "repeat TEXT, "
            + "time TEXT, "
            + "day INTEGER, "
            + "sound INTEGER, "
            + "status INTEGER DEFAULT 0, "
            + "day_push INTEGER DEFAULT 0)";

    /**
     * Doubles as the list onUpgrade drops and the set of names DELETE_ALL_DATA_TABLE accepts, so a
     * new table must be added here as well as in onCreate.
     */
    private static final String[] TABLES = {TABLE_FILES, TABLE_FAV_FILE, TABLE_STORY, TABLE_CHANNEL,
            TABLE_VIEW_FILE, TABLE_REMINDER};

    private final DatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        // The application context keeps the helper from holding on to an activity.
        dbHelper = new DatabaseHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_FILES);
            db.execSQL(CREATE_FAV_FILE);
            db.execSQL(CREATE_STORY);
            db.execSQL(CREATE_CHANNEL);
            db.execSQL(CREATE_VIEW_FILE);
            db.execSQL(CREATE_REMINDER);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drops every table, whatever the old version, then rebuilds them empty.
            for (String table : TABLES)
                db.execSQL("DROP TABLE IF EXISTS " + table);
            onCreate(db);
        }
    }

    /** Creates the database and its tables if they are not there yet. */
    public void createDatabase() {
        // Opening forces onCreate on first use. The helper is closed right away, and later calls
        // reopen it through db().
        dbHelper.getWritableDatabase();
        dbHelper.close();
    }

    public DbAdapter open() {
        db = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closes the helper's connection; clearing db makes the next db() call reopen it.
        dbHelper.close();
        db = null;
    }

    private SQLiteDatabase db() {
        // Reopens on demand, so methods still work after close() or before open().
        if (db == null || !db.isOpen())
            open();
        return db;
    }

    public void DELETE_ALL_DATA_TABLE(String table) {
        // Table names cannot be bound as query arguments, so the name is checked against the known
        // tables instead. Any other name throws IllegalArgumentException and deletes nothing.
        for (String known : TABLES) {
            if (known.equals(table)) {
                db().delete(table, null, null);
                return;
            }
        }
        throw new IllegalArgumentException("Unknown table: " + table);
    }

    /*
     * files: downloads and downloaded files
     */

    public void INSERT_Files(Obj_File file) {
        ContentValues values = new ContentValues();
        values.put("id", file.getId());
        values.put("name", file.getName());
        values.put("token", file.getToken());
        values.put("status", file.getStatus());
        values.put("type", file.getType());
        values.put("size", file.getSize());
        values.put("time", file.getTime());
        values.put("sort", file.getSort());
        values.put("img", file.getImg());
        values.put("description", file.getDescription());
        putCourse(values, file);
        values.put("user_id", file.getUser_id());
        values.put("is_free", file.getIs_free());
        values.put("watermarkable", file.getWatermarkable());
        values.put("key_number", file.getKeyNumber());
        // Always adds a new row; an existing row for the same file is left as it is.
        db().insert(TABLE_FILES, null, values);
    }

    /** The course and training columns that files and bookmarks both keep. */
    private static void putCourse(ContentValues values, Obj_File file) {
        // Files and bookmarks share these six column names, so one helper writes both and
        // readCourse reads both.
        values.put("id_course", file.getId_course());
        values.put("name_course", file.getName_course());
        values.put("course_img", file.getCourse_img());
        values.put("id_train", file.getId_train());
        values.put("name_train", file.getName_train());
        values.put("img_train", file.getImg_train());
    }

    private static void readCourse(Cursor c, Obj_File file) {
        file.setId_course(c.getString(c.getColumnIndexOrThrow("id_course")));
        file.setName_course(c.getString(c.getColumnIndexOrThrow("name_course")));
        file.setCourse_img(c.getString(c.getColumnIndexOrThrow("course_img")));
        file.setId_train(c.getString(c.getColumnIndexOrThrow("id_train")));
        file.setName_train(c.getString(c.getColumnIndexOrThrow("name_train")));
        file.setImg_train(c.getString(c.getColumnIndexOrThrow("img_train")));
    }

    private Obj_File fileFromCursor(Cursor c) {
        Obj_File file = new Obj_File();
        // getColumnIndexOrThrow throws if a column is missing from the query. final_time is not
        // read here; Select_Pos_By_Id fetches it separately.
        file.setId(c.getString(c.getColumnIndexOrThrow("id")));
        file.setName(c.getString(c.getColumnIndexOrThrow("name")));
        file.setToken(c.getString(c.getColumnIndexOrThrow("token")));
        file.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
        file.setType(c.getInt(c.getColumnIndexOrThrow("type")));
        file.setSize(c.getString(c.getColumnIndexOrThrow("size")));
        file.setTime(c.getString(c.getColumnIndexOrThrow("time")));
        file.setSort(c.getInt(c.getColumnIndexOrThrow("sort")));
        file.setImg(c.getString(c.getColumnIndexOrThrow("img")));
        file.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
        readCourse(c, file);
        file.setUser_id(c.getString(c.getColumnIndexOrThrow("user_id")));
        file.setIs_free(c.getInt(c.getColumnIndexOrThrow("is_free")));
        file.setWatermarkable(c.getInt(c.getColumnIndexOrThrow("watermarkable")));
        file.setKeyNumber(c.getInt(c.getColumnIndexOrThrow("key_number")));
        return file;
    }

    private List<Obj_File> queryFiles(String selection, String[] args, String orderBy) {
        List<Obj_File> list = new ArrayList<>();
        // Null columns select every column, which fileFromCursor needs.
        Cursor c = db().query(TABLE_FILES, null, selection, args, null, null, orderBy);
        try {
            while (c.moveToNext())
                list.add(fileFromCursor(c));
        } finally {
            c.close();
        }
        return list;
    }

    private Obj_File queryFile(String selection, String[] args, String orderBy) {
        // The "1" limit returns at most one row, the first under orderBy.
        Cursor c = db().query(TABLE_FILES, null, selection, args, null, null, orderBy, "1");
        try {
            return c.moveToFirst() ? fileFromCursor(c) : null;
        } finally {
            c.close();
        }
    }

    private String queryString(String table, String column, String selection, String[] args, String orderBy) {
        Cursor c = db().query(table, new String[]{column}, selection, args, null, null, orderBy, "1");
        try {
            // Null both when no row matches and when the value itself is NULL.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /** Number of rows of the file with this link (0: not in the database). */
    public int getIdFileMediaByLink(String token) {
        Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + TABLE_FILES + " WHERE token = ?", new String[]{token});
        try {
            // Counts every row with that token, so duplicates give more than 1.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    public void UPDATE_FILE(String token, int watermarkable) {
        ContentValues values = new ContentValues();
        values.put("watermarkable", watermarkable);
        // Changes every row with this token.
        db().update(TABLE_FILES, values, "token = ?", new String[]{token});
    }

    public void UPDATE_STATUS_DOWNLOAD(String token, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        db().update(TABLE_FILES, values, "token = ?", new String[]{token});
    }

    public void UPDATE_STATUS_DOWNLOAD_BY_ID(String id, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        db().update(TABLE_FILES, values, "id = ?", new String[]{id});
    }

    public void DELETE_BYID_File(String id) {
        // Removes every row with this id, whatever its status, queued entries included.
        db().delete(TABLE_FILES, "id = ?", new String[]{id});
    }

    public void DELETE_BYID_DOWNLOAD(String id) {
        db().delete(TABLE_FILES, "id = ?", new String[]{id});
    }

    public void DELETE_BYTYPE_DOWNLOAD(String type) {
        // The type code comes as text, e.g. "2" for voice; the INTEGER column's affinity lets
        // SQLite compare it as a number.
        db().delete(TABLE_FILES, "type = ?", new String[]{type});
    }

    /** Whether a file is waiting in the download queue. */
    public boolean COUNT_ITEM_DOWNLOAD() {
        Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + TABLE_FILES + " WHERE status = 0", null);
        try {
            // Status 0 means queued.
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    /** The download list: every file whose status is neither of the two given, in the order they were queued. */
    public List<Obj_File> SELECT_LISTDOWNLOAD_NOT_STATUS(int status1, int status2) {
        // Example: passing 2 and 1 leaves only queued files; passing 2 and 2 gives everything not
        // yet downloaded.
        return queryFiles("status != ? AND status != ?",
                new String[]{String.valueOf(status1), String.valueOf(status2)}, "row_id ASC");
    }

    public Obj_File SELECT_ITEM_DOWNLOAD(String id) {
        // With duplicates, the newest row wins.
        return queryFile("id = ?", new String[]{id}, "row_id DESC");
    }

    /** Every file of a course that is in the database, whatever its status. */
    public List<Obj_File> SELECT_LISTMEDIA(String id_course) {
        return queryFiles("id_course = ?", new String[]{id_course}, "sort ASC, row_id ASC");
    }

    public int getKeyNumber(String token) {
        if (token == null)
            return 0;
        // Matches the token or the file name, newest row first. The result is 0 for a null token,
        // when no row matches, or when the stored key_number is NULL.
        Cursor c = db().query(TABLE_FILES, new String[]{"key_number"}, "token = ? OR name = ?",
                new String[]{token, token}, null, null, "row_id DESC", "1");
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /** The position (ms) where the file was left, or null. */
    public String Select_Pos_By_Id(String token) {
        // Null until UPDATE_Final_Time has stored a position for this token.
        return queryString(TABLE_FILES, "final_time", "token = ?", new String[]{token}, "row_id DESC");
    }

    public void UPDATE_Final_Time(String token, String position) {
        ContentValues values = new ContentValues();
        values.put("final_time", position);
        db().update(TABLE_FILES, values, "token = ?", new String[]{token});
    }

    public void UPDATE_Final_Time_by_id(String token, String position) {
        // Same update, also matched by token.
        UPDATE_Final_Time(token, position);
    }

    public String Select_Id_Train(String id_course) {
        // The newest row of the course that has a training set.
        return queryString(TABLE_FILES, "id_train", "id_course = ? AND id_train IS NOT NULL",
                new String[]{id_course}, "row_id DESC");
    }

    public String Select_Id_Course(String id_file) {
        return queryString(TABLE_FILES, "id_course", "id = ?", new String[]{id_file}, "row_id DESC");
    }

    /** Trainings that have downloaded files of the user (uuid, title, image). */
    public List<Obj_Data> SELECT_LISTTrain(String user_id) {
        // GROUP BY gives one row per training, ordered by its first-inserted row. The name and
        // image come from one of that training's rows.
        return queryData("SELECT id_train, name_train, img_train FROM " + TABLE_FILES
                        + " WHERE user_id = ? AND status = ? AND id_train IS NOT NULL"
                        + " GROUP BY id_train ORDER BY MIN(row_id)",
                new String[]{user_id, String.valueOf(STATUS_DOWNLOADED)});
    }

    /** Courses of a training that have downloaded files of the user (uuid, title, image). */
    public List<Obj_Data> SELECT_LISTCourse(String id_train, String user_id) {
        return queryData("SELECT id_course, name_course, course_img FROM " + TABLE_FILES
                        + " WHERE id_train = ? AND user_id = ? AND status = ? AND id_course IS NOT NULL"
                        + " GROUP BY id_course ORDER BY MIN(row_id)",
                new String[]{id_train, user_id, String.valueOf(STATUS_DOWNLOADED)});
    }

    /** Rows of (uuid, title, image) as Obj_Data. */
    private List<Obj_Data> queryData(String sql, String[] args) {
        // Expects the query to select exactly uuid, title and image, in that order.
        List<Obj_Data> list = new ArrayList<>();
        Cursor c = db().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                Obj_Data data = new Obj_Data();
                data.setUuid(c.getString(0));
                data.setTitle(c.getString(1));
                data.setImagePath(c.getString(2));
                list.add(data);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /*
     * The voice player's play list: the downloaded voice files of a course, by sort
     */

    private static final String PLAYABLE = "id_course = ? AND type = " + TYPE_VOICE + " AND status = " + STATUS_DOWNLOADED;

    public List<Obj_File> Select_Player_List(String id_course) {
        // Rows with equal sort are ordered by insertion, the same tie-break the next and previous
        // lookups use.
        return queryFiles(PLAYABLE, new String[]{id_course}, "sort ASC, row_id ASC");
    }

    /** The first file of the play list. */
    public Obj_File Select_Item_Play_File(String id_course) {
        // The lowest sort, earliest row first.
        return queryFile(PLAYABLE, new String[]{id_course}, "sort ASC, row_id ASC");
    }

    /** The last file of the play list (where "previous" goes from the first one). */
    public Obj_File Select_Item_Play_File_ASC(String id_course) {
        // The reverse order, so the single row taken is the highest sort.
        return queryFile(PLAYABLE, new String[]{id_course}, "sort DESC, row_id DESC");
    }

    /** Id of the file after the given one in the play list, or null at its end. */
    public String Player_NextFile(String id, int sort, String id_course) {
        // The current file's row_id breaks ties between files with the same sort. If the id is not
        // found, "0" is used, so every file with the same sort counts as after it.
        String rowId = queryString(TABLE_FILES, "row_id", "id = ?", new String[]{id}, "row_id DESC");
        // Arguments follow the placeholders: course, sort twice, row_id. Example: rows 5 (sort 1),
        // 7 (sort 2) and 9 (sort 2). After row 7 comes row 9, and after row 9 comes null.
        return queryString(TABLE_FILES, "id", PLAYABLE + " AND (sort > ? OR (sort = ? AND row_id > ?))",
                new String[]{id_course, String.valueOf(sort), String.valueOf(sort), rowId == null ? "0" : rowId},
                "sort ASC, row_id ASC");
    }

    /** Id of the file before the given one in the play list, or null at its start. */
    public String Player_BeforeFile(String id, int sort, String id_course) {
        // Mirror of the next lookup. With the "0" fallback no same-sort file is before it, because
        // every row_id is at least 1.
        String rowId = queryString(TABLE_FILES, "row_id", "id = ?", new String[]{id}, "row_id DESC");
        return queryString(TABLE_FILES, "id", PLAYABLE + " AND (sort < ? OR (sort = ? AND row_id < ?))",
                new String[]{id_course, String.valueOf(sort), String.valueOf(sort), rowId == null ? "0" : rowId},
                "sort DESC, row_id DESC");
    }

    /*
     * fav_file: bookmarked moments of files
     */

    public void INSERT_FavFile(Obj_File file) {
        ContentValues values = new ContentValues();
        values.put("id_user", file.getUser_id());
        // One row per bookmark; the same file can have many rows, each with its own time.
        values.put("id_file", file.getId());
        values.put("name", file.getName());
        values.put("token", file.getToken());
        values.put("type", file.getType());
        values.put("time", file.getTime());
        values.put("description", file.getDescription());
        values.put("sort", file.getSort());
        values.put("img", file.getImg());
        putCourse(values, file);
        db().insert(TABLE_FAV_FILE, null, values);
    }

    private List<Obj_File> queryFavFiles(String selection, String[] args) {
        List<Obj_File> list = new ArrayList<>();
        // Oldest bookmark first.
        Cursor c = db().query(TABLE_FAV_FILE, null, selection, args, null, null, "row_id ASC");
        try {
            while (c.moveToNext()) {
                Obj_File file = new Obj_File();
                file.setUser_id(c.getString(c.getColumnIndexOrThrow("id_user")));
                file.setId(c.getString(c.getColumnIndexOrThrow("id_file")));
                file.setName(c.getString(c.getColumnIndexOrThrow("name")));
                file.setToken(c.getString(c.getColumnIndexOrThrow("token")));
                file.setType(c.getInt(c.getColumnIndexOrThrow("type")));
                file.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                file.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
                file.setSort(c.getInt(c.getColumnIndexOrThrow("sort")));
                file.setImg(c.getString(c.getColumnIndexOrThrow("img")));
                readCourse(c, file);
                // Status is not stored for bookmarks, so each one reports status 2 (downloaded).
                file.setStatus(STATUS_DOWNLOADED);
                list.add(file);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public Obj_File SELECT_FavFile(String id_user, String id_file) {
        List<Obj_File> list = queryFavFiles("id_user = ? AND id_file = ?", new String[]{id_user, id_file});
        // The file's oldest bookmark, or null when it has none.
        return list.isEmpty() ? null : list.get(0);
    }

    /** The play list of a bookmark: the bookmarked file at that time. */
    public List<Obj_File> Select_Player_Listfavfile(String id_user, String id_file, String time) {
        // A null time returns every bookmark of the file.
        if (time == null)
            return queryFavFiles("id_user = ? AND id_file = ?", new String[]{id_user, id_file});
        return queryFavFiles("id_user = ? AND id_file = ? AND time = ?", new String[]{id_user, id_file, time});
    }

    public void DELETE_BYTYPE_Fav(String type) {
        // Type as text, compared like DELETE_BYTYPE_DOWNLOAD.
        db().delete(TABLE_FAV_FILE, "type = ?", new String[]{type});
    }

    /*
     * view_file: how much of each file the user watched
     */

    public void INSERT_ViewFile(Obj_ViewFile viewFile) {
        ContentValues values = new ContentValues();
        values.put("id_user", viewFile.getId_user());
        values.put("id_file", viewFile.getId_file());
        values.put("type_file", viewFile.getType_file());
        values.put("source", viewFile.getSource());
        values.put("time", viewFile.getTime());
        values.put("start_date", viewFile.getStart_date());
        values.put("end_date", viewFile.getEnd_date());
        values.put("count_view", viewFile.getCount_view());
        values.put("count_complete", viewFile.getCount_complete());
        values.put("percent_watch", viewFile.getPercent_watch());
        values.put("array_watch_time", viewFile.getArrayWatchTime());
        values.put("is_send", viewFile.getIsSend());
        // Always adds a new row, even if the user already has one for this file.
        db().insert(TABLE_VIEW_FILE, null, values);
    }

    /** The user's record for the file; an empty one (null fields) when there is none. */
    public Obj_ViewFile SELECT_ViewFile(String id_user, String id_file) {
        Obj_ViewFile viewFile = new Obj_ViewFile();
        Cursor c = db().query(TABLE_VIEW_FILE, null, "id_user = ? AND id_file = ?",
                new String[]{id_user, id_file}, null, null, "row_id DESC", "1");
        try {
            // With no row, the object keeps its default fields, which callers can test to tell a
            // new record from a stored one.
            if (c.moveToFirst()) {
                viewFile.setId_user(c.getString(c.getColumnIndexOrThrow("id_user")));
                viewFile.setId_file(c.getString(c.getColumnIndexOrThrow("id_file")));
                viewFile.setType_file(c.getString(c.getColumnIndexOrThrow("type_file")));
                viewFile.setSource(c.getString(c.getColumnIndexOrThrow("source")));
                viewFile.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                viewFile.setStart_date(c.getString(c.getColumnIndexOrThrow("start_date")));
                viewFile.setEnd_date(c.getString(c.getColumnIndexOrThrow("end_date")));
                viewFile.setCount_view(c.getInt(c.getColumnIndexOrThrow("count_view")));
                viewFile.setCount_complete(c.getString(c.getColumnIndexOrThrow("count_complete")));
                viewFile.setPercent_watch(c.getString(c.getColumnIndexOrThrow("percent_watch")));
                viewFile.setArrayWatchTime(c.getString(c.getColumnIndexOrThrow("array_watch_time")));
                viewFile.setIsSend(c.getString(c.getColumnIndexOrThrow("is_send")));
            }
        } finally {
            c.close();
        }
        return viewFile;
    }

    public void UPDATE_ViewFile_final(String id_user, String id_file, String percent_watch, String array_watch_time,
                                      String count_complete, String is_send, int time, String source) {
        ContentValues values = new ContentValues();
        values.put("percent_watch", percent_watch);
        values.put("array_watch_time", array_watch_time);
        values.put("count_complete", count_complete);
        values.put("is_send", is_send);
        // Time is stored as text, e.g. 9000 becomes "9000".
        values.put("time", String.valueOf(time));
        values.put("source", source);
        // Changes every row of this user and file; with no row it changes nothing.
        db().update(TABLE_VIEW_FILE, values, "id_user = ? AND id_file = ?", new String[]{id_user, id_file});
    }

    public void UPDATE_Count_ViewFile(String id_user, String id_file, String count_view, String is_send,
                                      String percent_watch) {
        ContentValues values = new ContentValues();
        values.put("count_view", count_view);
        values.put("is_send", is_send);
        values.put("percent_watch", percent_watch);
        // Like the final update, this does nothing when no row exists yet for the pair.
        db().update(TABLE_VIEW_FILE, values, "id_user = ? AND id_file = ?", new String[]{id_user, id_file});
    }

    /*
     * story, channel
     */

    public void UPDATE_Story(String uuid, int watch) {
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        values.put("watch", watch);
        // CONFLICT_REPLACE deletes any row with this uuid and inserts the new one, so a story has
        // at most one row.
        db().insertWithOnConflict(TABLE_STORY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Uuids of the stories not watched yet. */
    public List<String> SELECT_List_Story_not_watch() {
        List<String> list = new ArrayList<>();
        // Watch 0 marks a story not yet watched; order is not specified.
        Cursor c = db().query(TABLE_STORY, new String[]{"uuid"}, "watch = 0", null, null, null, null);
        try {
            while (c.moveToNext())
                list.add(c.getString(0));
        } finally {
            c.close();
        }
        return list;
    }

    public boolean getExistedChannel(String uuid) {
        // Queries by primary key, so at most one row exists.
        return queryString(TABLE_CHANNEL, "uuid", "uuid = ?", new String[]{uuid}, null) != null;
    }

    public void INSERT_Channel(Ser_Single_Channel channel) {
        ContentValues values = new ContentValues();
        values.put("uuid", channel.getUuid());
        values.put("last_update_message", channel.getLast_update_message());
        db().insertWithOnConflict(TABLE_CHANNEL, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void UPDATE_Channel(String uuid, String last_update_message) {
        ContentValues values = new ContentValues();
        values.put("last_update_message", last_update_message);
        // Only updates an existing row; an unknown uuid changes nothing.
        db().update(TABLE_CHANNEL, values, "uuid = ?", new String[]{uuid});
    }

    /*
     * reminder
     */

    private ContentValues reminderValues(Obj_reminder reminder) {
        // Leaves out id, so insert gets a fresh autoincrement id and update keeps the old one.
        ContentValues values = new ContentValues();
        values.put("id_user", reminder.getId_user());
        values.put("id_train", reminder.getId_train());
        values.put("name_train", reminder.getName_train());
        values.put("title", reminder.getTitle());
        values.put("content", reminder.getContent());
        values.put("repeat", reminder.getRepeat());
        values.put("time", reminder.getTime());
        values.put("day", reminder.getDay());
        values.put("sound", reminder.getSound());
        values.put("status", reminder.getStatus());
        values.put("day_push", reminder.getDay_push());
        return values;
    }

    public void INSERT_Reminder(Obj_reminder reminder) {
        db().insert(TABLE_REMINDER, null, reminderValues(reminder));
    }

    public void UPDATE_Reminder(Obj_reminder reminder, int id) {
        // The id comes from a reminder read by SELECT_Reminder_By_TrainUuid.
        db().update(TABLE_REMINDER, reminderValues(reminder), "id = ?", new String[]{String.valueOf(id)});
    }

    public List<Obj_reminder> SELECT_Reminder_By_TrainUuid(String id_train) {
        List<Obj_reminder> list = new ArrayList<>();
        // the drawer's list (no training) shows every reminder
        Cursor c = db().query(TABLE_REMINDER, null, id_train == null ? null : "id_train = ?", id_train == null ? null : new String[]{id_train}, null, null, "id ASC");
        try {
            while (c.moveToNext()) {
                Obj_reminder reminder = new Obj_reminder();
                // Read back so the caller can pass it to UPDATE_Reminder.
                reminder.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                reminder.setId_user(c.getString(c.getColumnIndexOrThrow("id_user")));
                reminder.setId_train(c.getString(c.getColumnIndexOrThrow("id_train")));
                reminder.setName_train(c.getString(c.getColumnIndexOrThrow("name_train")));
                reminder.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                reminder.setContent(c.getString(c.getColumnIndexOrThrow("content")));
                reminder.setRepeat(c.getString(c.getColumnIndexOrThrow("repeat")));
                reminder.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                reminder.setDay(c.getInt(c.getColumnIndexOrThrow("day")));
                reminder.setSound(c.getInt(c.getColumnIndexOrThrow("sound")));
                reminder.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
                reminder.setDay_push(c.getInt(c.getColumnIndexOrThrow("day_push")));
                list.add(reminder);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
