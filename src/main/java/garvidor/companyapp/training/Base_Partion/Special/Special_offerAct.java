/*
 * Shows a two-column grid of special offers that SpecialPresenter fetches page by page, and acts
 * as that presenter's view for the offers and logout callbacks. onCreate binds views, injects the
 * Retrofit interface, builds the presenter around it and requests the first page. The loading
 * callbacks use current_paging to pick the full-screen loader or the small bottom progress view.
 * Each response appends into listinfo, and mHaveMoreDataToLoad decides whether the adapter is
 * attached or only refreshed. Every logout outcome clears stored login data and restarts at Splash
 * in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Special_offerAct extends AppCompatActivity implements SpecialView, UnauthorizedView {
    /**
     * Holds the items from every page received so far, because each response is appended here and
     * the whole list is handed to the adapter again.
     */
    private List<Obj_Slider> listinfo;
    private List<Obj_Configs> configs;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Page counter starting at 1; while it is 1, showWait_special_offer hides the content behind
     * the full-screen loader instead of the bottom spinner.
     */
    private int current_paging = 1;
    /**
     * Read by the scroll listener before it requests another page, and by Responce_special_offer
     * to choose between attaching and refreshing the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Global.RtlGridLayoutManager mLayoutManager;
    private Context context;
    private Adapter_Special adapter;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public SpecialPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        tv_title.setText(R.string.best_offers);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_Special_Offer(this);
        presenter = new SpecialPresenter(retrofitApi, this, this);
        presenter.getSpecialOffer();
        create_adapter();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        // Both the no-connection view and the retry view lead here, restarting loading from page
        // 1.
        initi_list();
    }

    private void create_adapter() {
        adapter = new Adapter_Special(this);
        listinfo = new ArrayList<>();
        // Two columns in a vertical grid; the RTL variant comes from Global.
        mLayoutManager = new Global.RtlGridLayoutManager(Special_offerAct.this, 2, GridLayoutManager.VERTICAL, false);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Returns the page number before the increment, so a counter at 1 returns 1 and is left at 2.
     */
    public static int advancePage(Special_offerAct act) {
        return act.current_paging++;
    }

    public static boolean hasMoreData(Special_offerAct act) {
        return act.mHaveMoreDataToLoad;
    }

    private void initi_list() {
        // Without a connection nothing is requested, and only the no-Wi-Fi view is shown.
        if (Global.NetworkConnection(context)) {
            // Resets paging state so the next response is treated as a first page and the
            // full-screen loader is used.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            presenter.getSpecialOffer();
            // On scrolling near the end, the page counter is advanced, and a request is made only
            // while hasMoreData reports more pages.
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    advancePage(Special_offerAct.this);
                    if (hasMoreData(Special_offerAct.this)) {
                        presenter.getSpecialOffer();
                    }
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_special_offer() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 replaces the content with the full-screen loader; later pages keep the list
        // visible and show only the bottom progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait_special_offer() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Responce_special_offer(Ser_Sliders ser_discount_list) {
        listinfo.addAll(ser_discount_list.getData());
        adapter.setData(listinfo);
        // The check covers the accumulated list, so the empty message appears only when no page so
        // far has returned any item.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else
            tvNoitem.setVisibility(View.GONE);

        // When no more data is expected the adapter is attached to the RecyclerView; otherwise the
        // already attached adapter is told its data changed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure_special_offer(String message) {
        // The message argument is not shown; a fixed error string is shown and the retry view is
        // revealed.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders ser_discount_list) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_delete_train) {
        // A successful logout clears the stored user data and opens Splash as the root of a new
        // task, removing this activity from the back stack.
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, ("خارج شدید"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        // A failed logout request is handled like a successful one: local login data is cleared
        // and the app restarts at Splash.
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, ("خارج شدید"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_delete_train) {
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, ("خارج شدید"), Toast.LENGTH_SHORT).show();
    }



    @Override
    public void SetLogOut() {
        // Sends the logout request with the stored uuid and token, the device id, the MAC address
        // and 0, and does not wait for the reply before leaving.
        presenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        // Opens Splash in a new cleared task at once and finishes this screen; whichever logout
        // callback then arrives opens Splash again.
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void blockUser() {

    }

    @Override
    public void blockDevice() {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
