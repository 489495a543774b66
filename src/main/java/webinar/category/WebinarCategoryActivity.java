/*
 * Shows the webinar categories in a vertical RecyclerView, loaded through WebinarCategoryPresenter
 * when the network is available. The activity is handed to the presenter as both its list view and
 * its unauthorized view: showWait and removeWait swap between the loading and main layouts,
 * Response fills and attaches the adapter, the failure callbacks show a toast and the retry panel,
 * and the logout callbacks clear the session and restart at Splash. The no-network and retry
 * panels both lead back to initi_list.
 */
package webinar.category;

import android.annotation.SuppressLint;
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

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.adapter.Adapter_CategoryWebinar;

public class WebinarCategoryActivity extends AppCompatActivity implements TView<Ser_Category>, UnauthorizedView {

    /**
     * Set to this activity in onCreate and used as the context for the adapter, toasts and
     * intents.
     */
    private Context contInst;
    private WebinarCategoryPresenter webinarPresenter;
    /**
     * Filled by the injection call in onCreate and null until then, so the presenter must be
     * created after injection.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    private Adapter_CategoryWebinar adapter;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private LinearLayoutManager mLayoutManager;

    private ClsSharedPreference sharedPreference;

    /**
     * Collects the categories across responses, because Response appends to it rather than
     * replacing it.
     */
    private List<Obj_Category> listinfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the @BindView ids in
        // the inflated layout.
        setContentView(R.layout.activity_list);
        contInst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_webinarCategoryActivity(this);
        // Built only after injection so that it receives a non-null retrofitApi; it gets this
        // activity twice, once as TView and once as UnauthorizedView.
        webinarPresenter = new WebinarCategoryPresenter(retrofitApi, this, this);

        tv_title.setText(R.string.catWebinar);
        // create_adapter must run before initi_list because Response uses the listinfo and adapter
        // it creates.
        create_adapter();
        initi_list();
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {
        // The adapter is created here but attached to rvList only in Response, so the list stays
        // empty until data arrives.
        adapter = new Adapter_CategoryWebinar(contInst, "webinar");
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    private void initi_list() {
        // Without network only the no-WiFi panel is shown and no request is sent; the retry clicks
        // call this method again.
        if (Global.NetworkConnection(contInst)) {

            webinarPresenter.Get_List(0);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }


    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String message) {

        // All three logout callbacks end the same way: the local session is cleared, Splash starts
        // with FLAG_ACTIVITY_CLEAR_TASK so this activity is removed with the old task, and a short
        // toast is shown.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response_body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Response(Ser_Category response_body) {
        // Appends the received categories, so each successful call adds to whatever earlier calls
        // loaded.
        listinfo.addAll(response_body.getData());
        adapter.setData(listinfo);
        // An empty result shows the no-webinar text in place of the list.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_webinar);
        } else {
            tvNoitem.setVisibility(View.GONE);

        }
        // Attaching the adapter here, after setData, makes the RecyclerView read the filled list
        // on its first layout.
        rvList.setAdapter(adapter);

    }

    @Override
    public void onFailure(String message) {
        // Both failure paths leave the retry panel visible, and clicking it runs initi_list again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Category response_body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {

        // Hides every other panel so that only the loading layout shows while a request runs.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Shows the main layout and hides the loading, no-network and retry panels.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request with the stored uuid, the token, the device id and the MAC
        // address, then clears the local session and restarts at Splash without waiting for the
        // reply.
        webinarPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Both retry targets repeat the network check and, when the network is available, the
        // request.
        initi_list();
    }
}
