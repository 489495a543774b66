/*
 * Shows the users introduced for one product and lets the user add another through
 * Dialog_SendPhone. onCreate injects the API interface, builds ListIntroducePresenter with this
 * activity as both its list view and its unauthorized-session view, prepares the list, and then
 * calls initi_userlist. The presenter calls back through showWait/removeWait, which switch between
 * the loading, main, no-network and retry panels, and through Get_Introduce_list or the failure
 * methods. The access flag from the last response decides what the add button does. Every
 * logout-related callback clears the stored session and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Introduce.Adapter.Adapter_List_Introduce;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Introduce_List extends AppCompatActivity implements ListIntroduceView , UnauthorizedView {
    @Inject
    public RetrofitApiInterface apiInterface;
    /**
     * Set from each list response. Until the first response arrives it keeps Java's default of
     * false, so the add button only shows the limit toast.
     */
    public boolean hasAccess;
    /**
     * Read from the "product_uuid" extra in onCreate; it is null if the extra is absent. It is
     * sent with every list request and forwarded to Dialog_SendPhone.
     */
    public String productUuid;
    private Adapter_List_Introduce adapter;
    private Context contInst;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fab_add;
    /**
     * The list handed to the adapter. It is created in create_adapter, so initi_userlist and
     * onResume must not run before that call.
     */
    private List<Ser_Introduce_List.obj_introduce_list> listinfo;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rv_list;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ListIntroducePresenter listIntroducePresenter;

    /**
     * The adapter is not attached here; rv_list gets it only when the first response reaches
     * Get_Introduce_list.
     */
    private void create_adapter() {
        adapter = new Adapter_List_Introduce(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst);
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);
    }

    @Override
    public void Get_Introduce_list(Ser_Introduce_List list) {
        hasAccess = list.getAccess();

        // Rows are appended, not replaced. initi_userlist and onResume clear listinfo before each
        // request, so rows are not duplicated.
        listinfo.addAll(list.getData());
        adapter.setData(listinfo);
        rv_list.setAdapter(adapter);
        tvNotItem.setText("کاربری یافت نشد");
        // The empty text is shown only when the list is still empty after appending. For example,
        // a response with 0 rows on a cleared list makes it VISIBLE.
        tvNotItem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        sharedPreference.logoutUser();
        Intent mstartup = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK discards every activity in the task, so Back cannot
        // return to this screen after logout.
        mstartup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mstartup);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wrapping the base context makes views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @OnClick({R.id.iv_back})
    public void back(View view) {
        finish();
    }

    /**
     * Both the retry panel and the no-network panel restart the same load path.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_userlist();
    }

    @OnClick({R.id.fabsubmit})
    public void fab_add(View view) {
        if (hasAccess) {
            Intent intent = new Intent(contInst, Dialog_SendPhone.class);
            intent.putExtra("product_uuid", this.productUuid);
            startActivity(intent);
        } else {
            Toast.makeText(contInst, "تعداد کاربران دسترسی داده بیش از حد مجاز است.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A request is sent only when Global reports a connection. Otherwise only the no-network panel
     * is made visible and no request is sent.
     */
    public void initi_userlist() {
        if (Global.NetworkConnection(contInst)) {
            // The adapter is notified only when rows were actually removed, so stale rows vanish
            // before the reload.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            // After clearing, the empty text stays visible until the response replaces it.
            tvNotItem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
            // Argument order here is token then uuid; SetLogOut passes uuid then token to Logout.
            listIntroducePresenter.Get_Introduce_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid,0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_list(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        listIntroducePresenter = new ListIntroducePresenter(apiInterface, this, this);
        fab_add.setVisibility(View.VISIBLE);
        fab_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_white_24dp));
        // Ties the button's show and hide to the list's scrolling.
        fab_add.attachToRecyclerView(rv_list);
        productUuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(getResources().getString(R.string.numbers));
        // onResume reloads only when this flag is true. Clearing it here keeps the first onResume
        // after onCreate from sending a second request.
        Global.add_user = false;
        // Must run before initi_userlist, which reads listinfo and adapter.
        create_adapter();
        initi_userlist();
    }

    @Override
    public void onFailure(String throwable) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's tvRetry calls initi_userlist again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String throwable) {
        sharedPreference.logoutUser();
        Intent mstartup = new Intent(contInst, Splash.class);
        mstartup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mstartup);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list when Global.add_user is true on return to this screen.
        if (Global.add_user) {
            listinfo.clear();
            initi_userlist();
        }
    }

    @Override
    public void onServerFailure(Ser_Introduce_List ser_error) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_error) {
        sharedPreference.logoutUser();
        Intent mstartup = new Intent(contInst, Splash.class);
        mstartup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mstartup);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }


    @Override
    public void SetLogOut() {
        // Sends the logout request with the device id and MAC address, then clears the local
        // session and leaves for Splash without waiting for the reply.
        listIntroducePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent_exit = new Intent(this, Splash.class);
        // Besides clearing the task, FLAG_FROM_BACKGROUND marks the launch as not coming from a
        // direct user action.
        intent_exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent_exit);
        finish();

    }
}
