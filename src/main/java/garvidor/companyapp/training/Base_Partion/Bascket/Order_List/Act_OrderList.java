/*
 * Shows the signed-in user's orders as a paged list, loading one page at a time through
 * OrderListPresenter as the user scrolls. The presenter calls back into the view methods here:
 * showWait and removeWait switch between the loading, main, no-network and retry panels, and
 * Get_OrderList_List appends each page. Paging state lives in current_paging, mHaveMoreDataToLoad
 * and the shared listinfo list, and initiList resets all three. A stored "order expire" preference
 * triggers a reload from page 1 on resume. The logout callbacks clear the stored session and
 * restart the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_OrderList extends BaseActivity implements OrderListView, UnauthorizedView {


    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    private LinearLayoutManager mLayoutManager;
    private OrderListPresenter orderListPresenter;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private List<Obj_DatumOrderList> listinfo;
    private Adapter_OrderList adapter_orderList;
    /**
     * Number of the last page requested. It starts at 1 and is raised by one on each load-more
     * callback.
     */
    private int current_paging = 1;
    /**
     * True only when the last page received was full. It gates both the load-more request and
     * whether Get_OrderList_List attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;

    private boolean first_loading = true;
    private EndlessRecyclerOnScrollListener scrollListener;




    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;



    /**
     * Sets up an empty list, adapter and layout manager so rvList has a layout before the first
     * response. initiList builds its own copies right after this in onCreate.
     */
    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter_orderList = new Adapter_OrderList(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }

    @Override
    public void Get_OrderList_List(Ser_AllOrderList list) {

        // Pages accumulate in listinfo. initiList swaps in a fresh list, so a reload does not
        // append to earlier results.
        listinfo.addAll(list.getData());

        adapter_orderList.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // A false flag means this is the first page since initiList, or the previous page was
        // short, so the adapter is attached here. Otherwise it is already attached and only needs
        // a refresh.
        if (!mHaveMoreDataToLoad) {

            rvList.setAdapter(adapter_orderList);

        } else {
            adapter_orderList.notifyDataSetChanged();
        }


        // a full page means there may be more pages to load
        if (list.getData().size() == list.getMeta().getPerPage()) {
            // With a perPage of 10, a page of 10 sets this to true and a later page of 4 sets it
            // to false, which stops further requests.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void Responce_logout(Ser_Status_Change cls_version) {
        // Clears the stored session before starting Splash. The task-clearing flags drop this
        // activity and any others under it from the back stack.
        sharedPreference.logoutUser();

        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {

        // Sends the logout request with the current credentials before logoutUser clears them
        // locally. Reading them after the clear could return different values.
        orderListPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();

        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through ViewPump, so its interceptors apply to
        // these layouts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The no-network and retry panels both restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    /**
     * Without a connection, only the no-network panel is shown and no request is made.
     */
    public void initiList() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo = new ArrayList<>();
            adapter_orderList = new Adapter_OrderList(contInst);
            mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

            rvList.setHasFixedSize(true);
            rvList.setNestedScrollingEnabled(false);
            rvList.setLayoutManager(mLayoutManager);
            // Always requests page 1 here. Later pages come only from the scroll listener.
            orderListPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);


            // Removes the previous listener so repeated reloads don't stack several listeners that
            // would each request pages.
            if (scrollListener != null) {
                rvList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    // The counter advances on every callback. A request for that page is sent only
                    // while the last page was full.
                    current_paging = current_paging + 1;

                    if (mHaveMoreDataToLoad) {

                        orderListPresenter
                                .getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        // Views must be bound before tv_title and the panels are used.
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.order);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global)getApplication()).getGitHubComponent().inject_Order_list(this);

        orderListPresenter = new OrderListPresenter(this, retrofitApiInterface, this, this);

        createadapter();
        initiList();

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Shows the retry panel over whatever the presenter left visible. Its click reloads from
        // page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);

        if (event instanceof EventModel) {
            // Lets other screens close this list by posting an EventModel of this type. The
            // isFinishing check avoids a second finish call.
            if (((EventModel) event).getType().equals(EventModel.TYPE_MODEL.finish_Act_OrderList)) {
                if (!isFinishing()) {
                    finish();
                }
            }

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set elsewhere when the order data changes. Reloading here and then clearing
        // the flag refreshes the list once per change.
        if (sharedPreference.is_order_expire()) {
            initiList();
            sharedPreference.set_order_expire(false);
        }


    }

    @Override
    public void onServerFailure(Ser_AllOrderList body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void removeWait() {
        // Hides every other panel, so only the list area stays visible after a request ends.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        // Hides the list and error panels while a request is running, so only the loading panel is
        // visible.
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }


}
