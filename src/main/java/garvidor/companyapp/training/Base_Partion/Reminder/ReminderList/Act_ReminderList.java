/*
 * Shows the reminders stored in the local database for one training, which is identified by the
 * uuid in the launching intent, and offers a button that leads to the add-reminder screen.
 * onCreate reads the intent extras, binds the views and sets fixed texts. onResume then rebuilds
 * the list from the database each time the screen becomes visible, so reminders saved on the next
 * screen appear when the user returns. The same rebuild shows or hides the empty-list label.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Adapter.Adapter_Reminder_list;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class Act_ReminderList extends AppCompatActivity  {
    private Adapter_Reminder_list adapter_reminder_list;
    private LinearLayoutManager layoutManager;
    private Context contInst;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private List<Obj_reminder> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * This is static and is found with findViewById in onCreate rather than through the binding,
     * so every instance of this screen shares it.
     */
    public static TextView tv_noItem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.tv_add_conversation)
    public CustomTextView tv_add_conversation;
    private DbAdapter dbAdapter;
    /**
     * Both values come from the launching intent and are passed on unchanged to the add screen.
     */
    private String train_uuid,train_name;
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated for this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Builds a new list and a new adapter on every call instead of updating the old ones. onCreate
     * must already have set dbAdapter, train_uuid and the views.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        // The database is opened only for this one query and closed before any view work.
        dbAdapter.open();
        listinfo.addAll(dbAdapter.SELECT_Reminder_By_TrainUuid(train_uuid));
        dbAdapter.close();

        // An empty result, such as a training with no saved reminders, shows the no-item label. A
        // result with one or more rows hides it.
        if (listinfo.size() == 0) {
            tv_noItem.setVisibility(View.VISIBLE);
            tv_noItem.setText("یادآوری یافت نشد");
        } else {
            tv_noItem.setVisibility(View.GONE);
        }
        adapter_reminder_list = new Adapter_Reminder_list(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setNestedScrollingEnabled(true);
        adapter_reminder_list.setData(listinfo);
        rvList.setAdapter(adapter_reminder_list);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        tv_noItem = (TextView) findViewById(R.id.tvNoitem);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(contInst);
        // The extra key is spelled "tarin_uuid" and must match the key the caller uses. A missing
        // extra leaves train_uuid null, and that null goes to the database query.
        train_uuid = getIntent().getStringExtra("tarin_uuid");
        train_name = getIntent().getStringExtra("train_name");
        tv_title.setText("یادآوری");
        cl_add_conversation.setVisibility(View.VISIBLE);
        tv_add_conversation.setText("افزودن یادآوری");

    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }
    @OnClick(R.id.tv_add_conversation)
    public void cl_add_conversation(){

        if (!Settings.canDrawOverlays(this)) {
            Intent i = new Intent(this, Act_AddReminder.class);
            // Sends the uuid and name under the same keys this screen reads, plus a type extra set
            // to "add".
            i.putExtra("tarin_uuid", train_uuid);
            i.putExtra("train_name", train_name);
            i.putExtra("type", "add");
            startActivity(i);

        } else Toast.makeText(contInst, "ابتدا دسترسی را تایید کنید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here rather than in onCreate refreshes the list on first display and again
        // after returning from the add screen.
        createAdapter();
    }

}
