/*
 * Shows training items in two lists: a horizontal list of categories and a vertical list of the
 * trains in the selected category. Both lists load page by page through All_TrainPresenter, which
 * reports back through the view callbacks here. The category request runs first. Each category
 * page that arrives (if not empty) starts a train request for that page's first category, and
 * tapping a category does the same for that category. The two lists keep separate page counters
 * and "more to load" flags, and the endless-scroll listeners read them. The logout callbacks clear
 * the saved session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Category_List_Train;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Train extends AppCompatActivity implements All_TrainView, UnauthorizedView, Adapter_Category_List_Train.onClickListener {

    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;

    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerTrains;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlLoading_main)
    public RelativeLayout rlLoading_main;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlNoWif_main)
    public RelativeLayout rlNoWif_main;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlRetry_main)
    public RelativeLayout rlRetry_main;

    @BindView(R.id.ll_main)
    public LinearLayout ll_main;

    @BindView(R.id.pv_loadingbt)
    public View pv_loadingbt;

    @BindView(R.id.tvNoitemCategories)
    public TextView tvNoitemCategories;

    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;


    private List<Obj_Category> categories;
    private List<Obj_Data> trains;

    private int current_pagingCategories = 1;
    private int current_pagingTrains = 1;
    private int current_paging = 1;

    private boolean mHaveMoreDataToLoad = false;
    private boolean mHaveMoreCategoriesToLoad = false;
    private boolean first_loading = true;
    private boolean categoryClicked = false;

    private String category_uuid = "";

    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager layoutManagerTrains;
    private Global.RtlGridLayoutManager layoutManagerCategories;
    private ClsSharedPreference sharedPreference;
    private All_TrainPresenter all_trainPresenter;
    private Context context;

    private Adapter_Category_List_Train adapterCategories;
    public static Adapter_TrainsProduct_All adapterTrains;

    /**
     * Wraps the base context with ViewPump so views inflated for this activity go through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        context = Act_List_All_Train.this;
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(context);

        tv_title.setText(R.string.trains);

        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(this);
        all_trainPresenter = new All_TrainPresenter(retrofitApi, this, this, this);

        // create_adapter must run first: initi_list and the response callbacks use the lists and
        // layout managers it creates.
        create_adapter();
        initi_list();


    }

    /**
     * Creates empty backing lists and both adapters. The category list uses a one-span horizontal
     * grid layout manager, and the train list uses a vertical linear one. The adapters are
     * attached later, when their first page arrives.
     */
    private void create_adapter() {
        trains = new ArrayList<>();
        categories = new ArrayList<>();

        adapterCategories = new Adapter_Category_List_Train(context);
        adapterCategories.setListener(this);
        // adapterTrains is a static field, so each onCreate replaces the shared instance.
        adapterTrains = new Adapter_TrainsProduct_All(context, "train");

        mLayoutManager = new Global.RtlGridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        layoutManagerTrains = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(mLayoutManager);

        recyclerTrains.setHasFixedSize(true);
        recyclerTrains.setNestedScrollingEnabled(true);
        recyclerTrains.setLayoutManager(layoutManagerTrains);
    }


    /**
     * Restarts the category list from page 1, or shows the full-screen no-network panel when
     * offline. current_paging is the category page counter. Every retry button calls back into
     * this method.
     */
    private void initi_list() {
        if (!Global.NetworkConnection(context)) {
            rlNoWif_main.setVisibility(View.VISIBLE);
        } else {
            if (categories.size() > 0) {
                categories.clear();
            }
            if (trains.size() > 0) {
                trains.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            mHaveMoreCategoriesToLoad = false;
            first_loading = true;

            all_trainPresenter.Get_Listcategory(current_paging, 0);
            // The scroll listener asks for the next category page only when the last page came
            // back full. For example, once page 2 is full, scrolling to the end sets
            // current_paging to 3 and requests page 3.
            recyclerCategories.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreCategoriesToLoad) {
                        current_paging++;
                        all_trainPresenter.Get_Listcategory(current_paging, 0);
                    }
                }
            });

        }
    }

    /**
     * Adds a category page to the list. mHaveMoreCategoriesToLoad is still false for the first
     * page, so that page attaches the adapter. Later pages only refresh it.
     */
    @Override
    public void Responsecategory(Ser_Category response) {
        ll_main.setVisibility(View.VISIBLE);
        categories.addAll(response.getData());
        adapterCategories.setData(categories, 0);

        if (!mHaveMoreCategoriesToLoad) {
            recyclerCategories.setAdapter(adapterCategories);
        } else {
            adapterCategories.notifyDataSetChanged();
        }

        // A full page means more may follow. With perPage 10, a page of 10 sets the flag to true
        // and a page of 7 sets it to false.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreCategoriesToLoad = true;
        } else {
            mHaveMoreCategoriesToLoad = false;
        }
        // Loads trains for the first category of the page that just arrived. An empty page leaves
        // the train list untouched.
        if (!response.getData().isEmpty()) {
            retryListTrain(response.getData().get(0).getUuid());
        }

    }

    /**
     * The static accessors below expose private state, given an activity instance.
     */
    public static boolean hasMoreDataToLoad(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.mHaveMoreDataToLoad;
    }

    public static int getCurrentPaging(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.current_paging;
    }

    /**
     * Post-increment: when the paging is 3, this returns 3 and leaves the field at 4.
     */
    public static int incrementCurrentPaging(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.current_paging++;
    }

    public static All_TrainPresenter getAllTrainPresenter(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.all_trainPresenter;
    }

    public static int getCurrentPagingTrains(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.current_pagingTrains;
    }

    public static int incrementCurrentPagingTrains(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.current_pagingTrains++;
    }

    //Internet anjam nashod categories
    @Override
    public void onFailurecategory(String msg) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    //Server error categories
    @Override
    public void onServerFailurecategory(Ser_Category response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the error panels and hides the main content. The full-screen loader depends on the
     * train page counter, not the category counter.
     */
    @Override
    public void showWaitcategory() {

        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);

        if (current_pagingTrains == 1) {
            rlLoading_main.setVisibility(View.VISIBLE);
        } else {
            rlLoading_main.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWaitcategory() {
        rlLoading_main.setVisibility(View.GONE);
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }

    /**
     * Selects a category and reloads its trains from page 1. categoryClicked set to true stops
     * Get_List_Files from attaching the category adapter again. Resetting mHaveMoreDataToLoad to
     * false makes the first response attach the train adapter again instead of only refreshing it.
     */
    private void retryListTrain(String category_uuid) {
        trains.clear();
        categoryClicked = true;
        this.category_uuid = category_uuid;
        if (!Global.NetworkConnection(context)) {
            rlNoWifi.setVisibility(View.VISIBLE);
        } else {
            current_pagingTrains = 1;
            mHaveMoreDataToLoad = false;

            all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), this.category_uuid, 0, current_pagingTrains, 0);
            // Removes earlier listeners first, so only one load-more listener stays on the train
            // list after repeated selections.
            recyclerTrains.clearOnScrollListeners();
            recyclerTrains.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerTrains) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        current_pagingTrains++;
                        // Reads this.category_uuid when the scroll happens, so it pages the
                        // category selected most recently.
                        all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Act_List_All_Train.this.category_uuid, 0, current_pagingTrains, 0);
                    }
                }
            });
        }
        // Redraws the category list, whether or not the network was available.
        adapterCategories.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(String uuid, int pos) {
        retryListTrain(uuid);
    }

    //Internet anjam nashod
    @Override
    public void onFailure(String msg) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    //Server error
    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1 shows the full loader over the train area. Later pages show only the small bottom
     * indicator, so the rows already shown stay visible.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_pagingTrains == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }


    //Response Classes

    @Override
    public void Get_List_Files(Ser_Products_Single response) {
        ll_main.setVisibility(View.VISIBLE);
        trains.addAll(response.getData().getList());
        adapterTrains.setData(trains);

        // The empty-categories label is only shown here, never hidden.
        if (categories.size() == 0) {
            tvNoitemCategories.setVisibility(View.VISIBLE);
        }

        if (trains.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
        } else {
            tvNoitemTrains.setVisibility(View.GONE);
        }

        // mHaveMoreDataToLoad still holds the previous page's value. False means this is a first
        // page, so the adapters are attached. True means a later page, so the existing adapters
        // are refreshed.
        if (!mHaveMoreDataToLoad) {
            if (!categoryClicked)
                recyclerCategories.setAdapter(adapterCategories);
            recyclerTrains.setAdapter(adapterTrains);
        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }

        // Same full-page test as for categories. The page size comes from the nested meta of the
        // response data.
        if (response.getData().getList().size() == response.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    public static ClsSharedPreference getSharedPreference(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.sharedPreference;
    }

    public static String getCategoryUuid(Act_List_All_Train act_list_all_train) {
        return act_list_all_train.category_uuid;
    }

    /**
     * The three logout callbacks all do the same thing: drop the saved session and open Splash in
     * a new cleared task.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    /**
     * Sends the logout request and then goes to Splash right away, without waiting for the result.
     * This activity is finished, and the flags clear the back stack.
     */
    @Override
    public void SetLogOut() {
        all_trainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * The back arrow only closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }


    /**
     * Each of the four retry and reconnect buttons reloads from the categories, page 1. That also
     * reloads the trains, because a category response loads its first category's trains.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry, R.id.tvRetryNo, R.id.tvRetry_main})
    public void tvAll_tryconnection() {
        initi_list();
    }

}
