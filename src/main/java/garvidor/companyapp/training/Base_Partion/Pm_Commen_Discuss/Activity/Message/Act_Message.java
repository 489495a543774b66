/*
 * Shows the user's inbox as a paged list. onCreate injects retrofitApi, binds the views, builds
 * the presenter and the list, then loads page 1 through initi_list. Response adds each page to
 * listinfo, which the adapter shows directly, and the scroll listener requests the next page only
 * while the last page came back full. current_paging and mHaveMoreDataToLoad are shared by the
 * scroll listener, the wait views and Response. An unauthorized reply leads to SetLogOut, which
 * sends a logout request and opens the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import android.content.Context;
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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** The user's inbox: the messages sent to them or to everyone, newest first; a tap opens one. */
public class Act_Message extends AppCompatActivity implements TView<Ser_Message>, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private MessagesPresenter presenter;
    /**
     * The adapter gets this same list object, so Response only has to change it and call
     * notifyDataSetChanged; the list is never replaced.
     */
    private final List<Obj_Message> listinfo = new ArrayList<>();
    private Adapter_Message adapter;
    private int current_paging = 1;
    /**
     * Becomes true only when a full page arrives and is reset by initi_list, so no further page is
     * asked for before the first one returns.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // retrofitApi is set by the injection above, so the presenter must be built after it or it
        // would get null.
        presenter = new MessagesPresenter(retrofitApi, this, this);
        tv_title.setText(R.string.messages);
        adapter = new Adapter_Message(contInst, listinfo, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Ignores the listener's own page number and asks for current_paging plus one only
                // after a full page has set the flag.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.getMessageList(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                            current_paging, 0);
                }
            }
        });
        initi_list();
    }

    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // A fresh load, from onCreate or either retry button, always restarts at page 1 and
            // blocks paging until that page arrives.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.getMessageList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
        } else {
            // Offline, nothing is requested and the current list stays; the tvAll_tryconnection
            // and tvRetry buttons run this method again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void Response(Ser_Message response) {
        // Page 1 replaces the list; later pages are appended in the order the server sends them.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // A full page means more may follow. With perPage 10, a page of 10 items sets true and the
        // next scroll asks for page 2, while 7 items or an empty page set false and stop paging.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the whole list behind the full-screen loader. Later pages keep the list
        // visible and show only the small bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // Opens the splash screen at once without waiting for the logout reply. Every logout
        // callback below also calls toSplash, so either path ends there.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                Global.getMacAddr(), 0);
        LoggedOut.toSplash(this);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
