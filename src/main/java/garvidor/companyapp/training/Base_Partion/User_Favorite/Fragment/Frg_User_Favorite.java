/*
 * Shows a paged list of the user's favorites of one kind (course, training or file), picked by an
 * index into viewPagerModels. Pages are loaded through User_Favorite_Presenter, and the results
 * come back through the User_FavoriteView callbacks. The setup order matters: getList supplies the
 * tab list, onCreateView binds views and builds the presenter, and onViewCreated makes the
 * adapters and layout manager. After that, initi_list requests page 1 and installs a scroll
 * listener that asks for more pages while the last page came back full. Response merges each page
 * into one shared list, and the logout callbacks clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Course_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_File_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Train_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_User_Favorite extends Fragment implements User_FavoriteView, UnauthorizedView {

    /**
     * Static, so it holds the F_uuid of the tab last passed to initi_list across every instance of
     * this fragment.
     */
    public static String describe_uuid;
    /**
     * Static, so each call to getList replaces the tab list for all instances.
     */
    public static List<UserFavoriteViewPagerModel> viewPagerModels;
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
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public ClsSharedPreference sharedPreference;
    public User_Favorite_Presenter user_favorite_presenter;
    /**
     * Page of the latest request. A value of 1 marks a fresh load: showWait then shows the
     * full-screen loader and Response clears the list.
     */
    private int current_paging = 1;
    /**
     * True only when the previous page came back full. Response also reads it to choose between
     * attaching an adapter (false) and only notifying it (true).
     */
    private boolean mHaveMoreDataToLoad = false;
    private Context contInst;
    private View view;
    private Adapter_Course_Fav adapter_courses_fav;
    private List<Obj_Data> list_course;
    private LinearLayoutManager mLayoutManager;
    /**
     * Either "course", "training" or "file"; any other value leaves the list bound to no adapter.
     */
    private String type;
    private Adapter_File_Fav adapter_file_fav;
    private int typefile;
    private Adapter_Train_Fav adapter_train_fav;
    /**
     * Kept so the retry buttons reload the same tab.
     */
    private int posViewPager;
    private boolean first_loading = true;
    private Unbinder unbinder;


    /**
     * Needs contInst and the bound rvList from onCreateView, so it is run from onViewCreated. No
     * adapter is attached here; Response attaches the one matching type.
     */
    private void create_adapter() {
        adapter_courses_fav = new Adapter_Course_Fav(contInst);
        adapter_file_fav = new Adapter_File_Fav(contInst,0);
        adapter_train_fav = new Adapter_Train_Fav(contInst);
        list_course = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Products body) {
        // Cleared only on page 1, so later pages append: a page of 10 followed by a second page of
        // 10 gives 20 rows.
        if (current_paging == 1 && list_course.size() > 0)
            list_course.clear();
        list_course.addAll(body.getData());
        // type is set by initi_list, which must run before any response arrives.
        if (type.equals("course")) {
            adapter_courses_fav.setData(list_course);
            // Resetting the flag stops onResume from reloading this tab again.
            sharedPreference.setfav_course(false);
        } else if (type.equals("training")) {
            adapter_train_fav.setData(list_course);
            sharedPreference.setfav_train(false);
        } else if (type.equals("file")) {
            adapter_file_fav.setData(list_course);
            sharedPreference.setfav_file(false);
        }
        if (list_course.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("علاقه مندی یافت نشد");
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // initi_list resets the flag to false, so the first page attaches the adapter. Later pages
        // follow a full page, which left the flag true, so they only refresh the adapter.
        if (!mHaveMoreDataToLoad) {
            if (type.equals("course"))
                rvList.setAdapter(adapter_courses_fav);
            else if (type.equals("training"))
                rvList.setAdapter(adapter_train_fav);
            else if (type.equals("file")) {
                rvList.setAdapter(adapter_file_fav);
            }
        } else {
            if (type.equals("course"))
                adapter_courses_fav.notifyDataSetChanged();
            else if (type.equals("training"))
                adapter_train_fav.notifyDataSetChanged();
            else if (type.equals("file"))
                adapter_file_fav.notifyDataSetChanged();
        }
        // A full page means more may follow. With perPage 10, a page of 10 sets true; a page of 7
        // sets false, and onLoadMore then stops requesting.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then clears the session and restarts at Splash without waiting
        // for the reply, closing the host activity.
        user_favorite_presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Both retry views reload the current tab from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list(posViewPager);
    }

    public void getList(List<UserFavoriteViewPagerModel> viewPagerModels) {
        this.viewPagerModels = viewPagerModels;
    }

    /**
     * positionViewPager must be a valid index into viewPagerModels. uuid and type are read even
     * when offline, so a later retry uses them.
     */
    public void initi_list(int positionViewPager){
        describe_uuid = viewPagerModels.get(positionViewPager).getF_uuid();
        // A final copy lets the listener keep requesting this tab's uuid even if the static
        // describe_uuid changes later.
        final String fav_uuid = describe_uuid;
        type = viewPagerModels.get(positionViewPager).getType();
        posViewPager = positionViewPager;
        if (Global.NetworkConnection(contInst)) {
            // Resetting paging before the request makes showWait show the full loader and Response
            // replace the old list.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            user_favorite_presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), describe_uuid, current_paging, 0);
            // Drops the listener from an earlier call so only one listener requests pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every onLoadMore; the page number the listener
                    // passes in is not used.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        user_favorite_presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), fav_uuid, current_paging, 0);
                    }
                }
            });
        } else {
            // When offline, no request is made; only the no-network view is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views are bound and retrofitApi is injected before the presenter is built, because the
        // presenter receives both.
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((Global) (getActivity().getApplication())).getGitHubComponent().inject_user_favorite_course(this);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // The fragment is passed both as the list view and as the unauthorized view.
        user_favorite_presenter = new User_Favorite_Presenter(retrofitApi, this, contInst, this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int pdSides = (int) contInst.getResources().getDimension(R.dimen.padding_medium);
        // Gives the list the same medium margin on all four sides.
        layoutParams.setMargins(pdSides, pdSides, pdSides, pdSides);
        rvList.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onFailure(String msg) {
        // A request failure shows a toast and the retry view.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each refresh flag maps to a tab index: training 0, course 1, file 2. When several flags
        // are set, each call overwrites type, so the last one governs how responses are bound.
        if (sharedPreference.getfav_train()) {
            initi_list(0);
        }
        if (sharedPreference.getfav_course()) {
            initi_list(1);
        }
        if (sharedPreference.getfav_file()) {
            initi_list(2);
        }
    }

    @Override
    public void onServerFailure(Ser_Products body) {
        // The server answered but reported a failure; the retry view is offered just as for a
        // network failure.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        create_adapter();
    }

    @Override
    public void removeWait() {
        // Hides every loading and error view and shows the main content.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * Logout shows no loading state, so this hook does nothing.
     */
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page replaces the content with the full-screen loader. Later pages keep the
        // list visible and show only the small progress view.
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
    public void showWait_logout() {
    }
}
