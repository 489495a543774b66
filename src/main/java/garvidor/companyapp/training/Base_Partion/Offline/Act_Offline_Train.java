/*
 * Lists the offline trainings stored in the local database for the logged-in user in a
 * RecyclerView. onCreate requests storage permissions when they are needed, sends a user who is
 * not logged in to the login screen, and then calls initi to build the adapter and load rows keyed
 * by the user's uuid. onResume runs the same query again, so the list and its empty-state text
 * reflect changes made while the screen was hidden.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Train extends AppCompatActivity {

   @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private List<Obj_Data> list_Info;
    private Adapter_Offline_Train adapter;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private DbAdapter dbInst;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        // Holds this activity as the Context used by the later adapter, database and Intent calls.
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        String[] list_per;
        list_per = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When Global reports that storage permission is not needed, the empty array makes
        // hasPermissions return true, so no request is made.
        if (Global.checkNotNeedPermissionStorage())
            list_per = new String[]{};
        if (!hasPermissions(this, list_per)) {
            // The request is asynchronous: onCreate does not wait for the user's answer and goes
            // on to load the list.
            ActivityCompat.requestPermissions(this, list_per, 1);
        }
        // finish does not end onCreate, so the lines below still run even when the login screen is
        // started.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        tv_title.setText(R.string.list_offline_train);
        dbInst = new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }

    /**
     * Returns true for a null context, a null array or an empty array, and returns false at the
     * first permission not granted; for example, read granted but write denied gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a fresh adapter sized from Global.getSizeScreen, and keeps the database open only
     * around the single query.
     */
    public void initi() {

        adapter = new Adapter_Offline_Train(contInst, Global.getSizeScreen(contInst));
        list_Info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);

        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        // The "no item" text is shown only when the query returns no rows, and is hidden
        // otherwise.
        if (list_Info.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else
            tvNoitem.setVisibility(View.GONE);

        adapter.setData(list_Info);
        rvList.setAdapter(adapter);

    }

    @OnClick({R.id.iv_back})
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        super.onResume();

        dbInst.open();
        // The list is cleared and then replaced by the new query result, and the adapter receives
        // that new list reference.
        list_Info.clear();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else
            tvNoitem.setVisibility(View.GONE);

        adapter.setData(list_Info);
        rvList.setAdapter(adapter);

    }

}
