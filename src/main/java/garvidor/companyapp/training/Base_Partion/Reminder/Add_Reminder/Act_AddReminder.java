/*
 * Shows a form that either creates a reminder or edits one passed in through intent extras, and
 * saves it to the local database. The title extra selects the mode: when present, onCreate calls
 * edite to prefill the fields, and tv_submit updates that reminder instead of inserting a new one.
 * The time picker sends its result back through onTimeSet, which writes the chosen time into
 * tv_time_reminder. That label is both what the user sees and the value that gets stored. On
 * submit, validate checks the fields, then the reminder is written between dbAdapter.open and
 * close, and the screen finishes.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;


import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Adapter.Adapter_Days;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

/**
 * Implementing OnTimeSetListener lets tv_change_time pass this activity as the picker's callback.
 */
public class Act_AddReminder extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.et_title)
    public CustomEditText et_title;
    @BindView(R.id.et_description)
    public CustomEditText et_description;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.tv_time_reminder)
    public CustomTextView tv_time_reminder;
    @BindView(R.id.tv_change_time)
    public CustomTextView tv_change_time;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    @BindView(R.id.tv_sound_on)
    public CustomTextView tv_sound_on;
    @BindView(R.id.tv_sound_off)
    public CustomTextView tv_sound_off;
    @BindView(R.id.cl_day)
    public ConstraintLayout cl_day;
    @BindView(R.id.rb_sound_off)
    public RadioButton rb_sound_off;
    @BindView(R.id.rb_Sound_on)
    public RadioButton rb_Sound_on;
    private boolean changetime;
    private Context contInst;
    private DbAdapter dbAdapter;
    @BindView(R.id.spinnerDay)
    public Spinner spinnerDay;
    private Adapter_Days adapter_days;
    private String title, content, time, type;
    private int day;
    /**
     * Both default to 0 when the extra is missing; get_sound 0 later means sound off.
     */
    private Integer id_reminder, get_sound;
    private Integer selected_day;
    /**
     * Starts at 1 and keeps its last value if neither radio button is checked at submit.
     */
    private int sound = 1;
    private String hour, train_name, train_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        // Must come after setContentView, because binding looks up the @BindView fields in the
        // inflated layout; before this they are null.
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(contInst);
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // A missing day extra gives 0, the first spinner entry.
        selected_day = getIntent().getIntExtra("day", 0);
        time = getIntent().getStringExtra("time");
        id_reminder = getIntent().getIntExtra("id", 0);
        get_sound = getIntent().getIntExtra("sound", 0);

        tv_title.setText("افزودن یادآوری");
        et_title.setMaxWidth(Global.getSizeScreen(this));

        // Read under the key tarin_uuid, so the launching code must use that exact key.
        train_uuid = getIntent().getStringExtra("tarin_uuid");
        train_name = getIntent().getStringExtra("train_name");

        ArrayList<String> list = new ArrayList<String>();
        list.add("شنبه");
        list.add("یکشنبه");
        list.add("دوشنبه");
        list.add("سه شنبه");
        list.add("چهارشنبه");
        list.add("پنج شنبه");
        list.add("جمعه");
        list.add("هر روز");

        // Each spinner position is the index into this list. That index is saved as the reminder's
        // day and restored by setSelection in edite, so the list order must not change.
        adapter_days = new Adapter_Days(this, R.layout.spinner_cities_provinces, list);
        spinnerDay.setAdapter(adapter_days);
        spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                if (view != null) view.setBackgroundColor(getResources().getColor(R.color.white)); // null while the spinner is not laid out yet (edit opens selected)
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // A non-null title marks edit mode; tv_submit repeats the same null check to choose
        // between update and insert.
        if (title != null) edite();

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    private void edite() {
        tv_change_time.setText("تغییر زمان");
        et_title.setText(title);
        et_description.setText(content);
        tv_time_reminder.setText(time);
        tv_submit.setText(getResources().getString(R.string.edite));
        // selected_day must be a valid index, 0 to 7, into the eight-entry day list.
        spinnerDay.setSelection(selected_day);
        // Any nonzero stored sound counts as on, which matches the 1 or 0 that tv_submit saves.
        if (get_sound == 0) {
            rb_sound_off.setChecked(true);
        } else {
            rb_Sound_on.setChecked(true);
        }

    }

    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hour, int minute) {
        String min = String.valueOf(minute);
        // Only the minute is zero-padded, so 9 and 5 give "9:05" and 14 and 30 give "14:30".
        this.hour = hour + ":" + (minute < 10 ? "0" + minute : min);
        tv_time_reminder.setText("" + this.hour);
        changetime = true;

    }

    @OnClick(R.id.tv_change_time)
    public void tv_change_time() {
        String hours, minutes;
        // type must be present. The value add starts the picker at the current time; any other
        // value starts it from the stored time.
        if (type.equals("add")) {
            Calendar now = Calendar.getInstance();
            hours = String.valueOf(now.get(Calendar.HOUR_OF_DAY));
            minutes = String.valueOf(now.get(Calendar.MINUTE));
        } else {
            // Expects the H:MM form that onTimeSet writes, so "9:05" gives "9" and "05", which
            // parseInt turns into 9 and 5.
            String[] split = time.split("\\:");
            hours = split[0];
            minutes = split[1];
        }

        com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog datePicker
                = com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.newInstance(this, Integer.parseInt(hours),
                Integer.parseInt(minutes), true);
        datePicker.show(getFragmentManager(), "Datepickerdialog");

    }

    @OnClick(R.id.tv_sound_off)
    public void tv_sound_off() {
        rb_sound_off.setChecked(true);
    }

    @OnClick(R.id.tv_sound_on)
    public void tv_sound_on() {
        rb_Sound_on.setChecked(true);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (rb_Sound_on.isChecked()) sound = 1;
        else if (rb_sound_off.isChecked()) sound = 0;

        // The spinner position becomes the stored day, and position 7 also decides the repeat
        // value below.
        day = spinnerDay.getSelectedItemPosition();
        if (validate()) {
            Obj_reminder obj_reminder = new Obj_reminder();
            obj_reminder.setTitle(et_title.getText().toString());
            obj_reminder.setContent(et_description.getText().toString());
            // The last spinner entry (position 7) means every day
            obj_reminder.setRepeat(day == 7 ? "day" : "week");
            // Stores the label text itself, which is either the value written by onTimeSet or, in
            // edit mode, the time passed in.
            obj_reminder.setTime(tv_time_reminder.getText().toString());
            obj_reminder.setDay(day);
            obj_reminder.setId_user(sharedPreference.get_uuid());
            obj_reminder.setSound(sound);
            obj_reminder.setId_train(train_uuid);
            obj_reminder.setName_train(train_name);
            // Status and day_push are set to 0 for both add and edit, so editing a reminder also
            // resets them.
            obj_reminder.setStatus(0);
            obj_reminder.setDay_push(0);
            // The database is opened only around the single write and closed right after, before
            // the activity finishes.
            dbAdapter.open();
            if (title == null) {
                dbAdapter.INSERT_Reminder(obj_reminder);
                Toast.makeText(contInst, "اعلان شما ثبت شد.", Toast.LENGTH_SHORT).show();
            } else {
                dbAdapter.UPDATE_Reminder(obj_reminder, id_reminder);
                Toast.makeText(contInst, "اعلان شما ویرایش شد.", Toast.LENGTH_SHORT).show();

            }
            dbAdapter.close();
            finish();
        }
    }

    private boolean validate() {
        // A title must be at least three characters, so "ab" is rejected; the isEmpty test is
        // covered by the length check.
        if (et_title.getText().toString().isEmpty() || et_title.getText().toString().length() < 3) {
            Toast.makeText(contInst, "لطفا عنوان خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (et_description.getText().toString().isEmpty() || et_description.getText().toString().length() < 3) {
            Toast.makeText(contInst, "لطفا متن یادآور وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The time counts as unchosen while the label still shows this exact prompt text, so this
        // string must match the label's initial text in the layout.
        if (tv_time_reminder.getText().toString().equals("زمان دریافت یادآوری را انتخاب نمایید")) {
            Toast.makeText(contInst, " زمان یادآوری را \u0686\u0643 \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

}
