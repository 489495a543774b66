/*
 * Lists the courses stored in the local database for one training and the logged-in user, shown in
 * a vertical RecyclerView through Adapter_Offline_Course. onCreate reads uuid_training and
 * train_name from the launching intent and sends users without a session to Act_Login. initi then
 * builds the list. onResume queries the database again each time the screen comes forward, so rows
 * added elsewhere appear on return. When a query returns no rows, tvNoitem is shown in place of an
 * empty list.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Course extends AppCompatActivity {
  @BindView(R.id.tv_title)
  public TextView tv_title;
    private Context contInst;
    private Adapter_Offline_Course adapter;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    private String uuid_training,train_name;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    /**
     * Replaced, not filled in place, by each database query.
     */
    private List<Obj_Data> list_Info;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Binding must come before any use of tv_title, rvList or tvNoitem, which stay null until
        // then.
        ButterKnife.bind(this);
        contInst = this;

        uuid_training = getIntent().getStringExtra("uuid_training");
        train_name = getIntent().getStringExtra("train_name");

        sharedPreference = new ClsSharedPreference(contInst);

        // The login check runs before the database is touched. Without a session the login screen
        // is started and this activity finishes.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        dbInst = new DbAdapter(contInst);

        // Prefixing an empty string turns a missing extra into the text "null" instead of
        // throwing.
        tv_title.setText("" + train_name);
        tvNoitem.setText("فصلی یافت نشد");

        initi();


    }

    public void initi() {

        adapter = new Adapter_Offline_Course(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        list_Info = new ArrayList<>();

        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

        // The database is opened only for this one query and closed straight after, so the rows
        // are read between open and close.
        dbInst.open();
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);


    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        // The transition override follows finish so that closing uses the scale animations instead
        // of the default.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Android calls onResume right after onCreate as well, so on first display the courses are
     * read twice. Later calls refresh the list after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        list_Info.clear();
        dbInst.open();
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        tvNoitem.setVisibility(list_Info.size() == 0 ? View.VISIBLE : View.GONE);

        adapter.setData(list_Info);
        // Reattaching the adapter makes the RecyclerView rebuild its rows from the new list.
        rvList.setAdapter(adapter);

    }
}
