/*
 * Lets the user save the current point of a playing file, with an optional note, as a favourite
 * row in the local database. onCreate reads the file's details and position from the launching
 * intent and shows that position against the full length. save copies the intent extras, the
 * user's uuid and the note into an Obj_File, inserts it through DbAdapter, sets a favourite-files
 * flag in shared preferences and closes. Cancel closes without storing anything.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/** Bookmarks the moment of the playing file (with a note) in the local favourites of files. */
public class Dialog_FavFile extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.edt_description)
    public EditText edt_description;

    /**
     * The position exactly as the intent sent it. save stores this raw value, not the formatted
     * clock text.
     */
    private String time_file;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fav_file);
        ButterKnife.bind(this);
        time_file = getIntent().getStringExtra("time_file");
        tv_title.setText(getIntent().getStringExtra("name_file"));
        tv_time.setText(clock(time_file) + " / " + clock(getIntent().getStringExtra("final_time_file")));
    }

    /**
     * Turns a millisecond string into hh:mm:ss, and null or non-numeric input shows 00:00:00. For
     * example, "3725000" gives 3725 seconds: 3725/3600 = 1, 3725/60%60 = 2 and 3725%60 = 5, so the
     * result is 01:02:05. Hours do not wrap, so 100 hours prints as 100:00:00. Locale.US keeps the
     * digits Latin whatever the device language is.
     */
    private static String clock(String millis) {
        long seconds;
        try {
            seconds = Long.parseLong(millis) / 1000;
        } catch (NumberFormatException | NullPointerException e) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The player sends the file's kind as "video" or as its type number (2 voice). */
    private int fileType() {
        // getExtras is null when the intent carries no extras at all, so it is checked before
        // "type_file" is read. Any value that is not an Integer, including a missing one, becomes
        // type 1.
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get("type_file");
        return type instanceof Integer ? (Integer) type : 1;
    }

    @OnClick(R.id.tv_save)
    public void save() {
        Obj_File file = new Obj_File();
        file.setUser_id(new ClsSharedPreference(this).get_uuid());
        file.setId(getIntent().getStringExtra("id_file"));
        file.setName(getIntent().getStringExtra("name_file"));
        file.setToken(getIntent().getStringExtra("link_file"));
        file.setType(fileType());
        file.setTime(time_file);
        file.setDescription(edt_description.getText().toString());
        file.setImg(getIntent().getStringExtra("img_file"));
        file.setId_course(getIntent().getStringExtra("id_course"));
        file.setName_course(getIntent().getStringExtra("course_name"));
        file.setCourse_img(getIntent().getStringExtra("course_img"));
        file.setId_train(getIntent().getStringExtra("id_train"));
        file.setName_train(getIntent().getStringExtra("train_name"));
        file.setImg_train(getIntent().getStringExtra("train_img"));
        // The database is opened and closed around the single insert, so no connection stays open
        // after the dialog.
        DbAdapter db = new DbAdapter(this);
        db.open();
        db.INSERT_FavFile(file);
        db.close();
        // The flag is set only after the insert returns, so it always follows a written row.
        new ClsSharedPreference(this).SetStatusFavFile(true);
        Toast.makeText(this, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }
}
