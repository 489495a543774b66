/*
 * Shows a paged, vertically scrolling list of courses for one course type, fetched through a
 * presenter that receives this fragment both as its list view and as its unauthorized-session
 * handler. set_type supplies the type, display mode and id that every request and the adapter use.
 * initi_list asks for page 1 and installs an endless-scroll listener that requests later pages
 * only while the last response was a full page. The view callbacks (showWait, Response, removeWait
 * and the failure methods) switch between the loading, list, empty, retry and no-network panels.
 * The session callbacks clear the stored login and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Training_Type extends Fragment implements Frg_TrainingTypeView, UnauthorizedView {
    /**
     * courseType is sent with every list request and picks which preference flag Response sets (0,
     * 1 or 2); displayMode is handed to the adapter on each setData.
     */
    public int courseType, displayMode;
    public String typeId;
    public FragmentActivity activity;
    public ClsSharedPreference preferences;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    private DbAdapter dbInst;
    private int current_paging = 1;
    private Adapter_Courses adapter_courses;
    private LinearLayoutManager mLayoutManager;
    /**
     * Becomes true only after a response whose item count equals the page size. It gates the
     * scroll listener's requests and decides whether Response re-attaches the adapter or only
     * notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Frg_TrainingTypePresenter frg_trainingTypePresenter;
    private List<Obj_Data> listinfo;
    private JSONArray jsonArray = new JSONArray();
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Call this before the view is created, because onCreateView reads courseType to decide
     * whether to load immediately.
     */
    public void set_type(int type_request, int view, String id) {
        courseType = type_request;
        displayMode = view;
        typeId = id;
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, v);
        activity = getActivity();
        preferences = new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_training_type(this);
        frg_trainingTypePresenter = new Frg_TrainingTypePresenter(retrofitApi, this, getActivity(), this);
        dbInst = new DbAdapter(activity);
        create_adapter();
        // Only type 2 loads on creation; the other types stay empty until initi_list is called,
        // for example from the retry views.
        if (courseType == 2) {
            initi_list();
        }
        return v;
    }

    public void create_adapter() {
        adapter_courses = new Adapter_Courses(activity, "");
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setHasFixedSize(false);
        rv_list_course.setNestedScrollingEnabled(true);
        rv_list_course.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        if (Global.NetworkConnection(activity)) {
            // Resetting to page 1 with no further pages makes the next Response clear the old
            // items instead of appending to them.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingTypePresenter.get_list_course(preferences.get_api_token(), preferences.get_uuid(), typeId, 1, courseType, 0);
            // Removing earlier listeners keeps a repeated initi_list from stacking listeners that
            // would each advance current_paging.
            rv_list_course.clearOnScrollListeners();
            rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The listener's own page number is ignored and this counter is used instead.
                    // It advances on every load-more event even when no request is sent; after a
                    // full first page, the first event requests page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        frg_trainingTypePresenter.get_list_course(preferences.get_api_token(), preferences.get_uuid(), typeId, current_paging, courseType, 0);
                }
            });
        } else {
            // Offline, nothing is requested; the try-connection view in this panel calls
            // initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    //===============HTTP Response
    @Override
    public void Response(Ser_Products_Single ser_products_single) {
        if (courseType==1)
            preferences.SetStatuscomplete(true);
        else if (courseType==0)
            preferences.SetStatustraining(true);
        else  if (courseType==2) preferences.SetStatusAllType(true);

        // Uses the flag left by the previous response, before it is updated below, so a refresh at
        // page 1 or a response after a short last page replaces the list instead of appending.
        if ((current_paging == 1 || !mHaveMoreDataToLoad) && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        rlMain.setVisibility(View.VISIBLE);
        listinfo.addAll(ser_products_single.getData().getList());
        adapter_courses.setData(listinfo, displayMode);

        tvNotItem.setText("کلاسی یافت نشد");
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // A first fill, or a fill after a short page, attaches the adapter; a follow-up page only
        // notifies it, keeping the scroll position.
        if (!mHaveMoreDataToLoad) {
            rv_list_course.setAdapter(adapter_courses);
        } else {
            adapter_courses.notifyDataSetChanged();
        }

        // A full page signals possible further pages. With a page size of 10, 10 items set the
        // flag and 7 clear it. When the total is an exact multiple of the page size, one extra
        // request returns an empty page.
        if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else mHaveMoreDataToLoad = false;
        // The database is opened once around the loop, and each watched entry's percentage is
        // written for the current uuid.
        if (listinfo_watched.size() > 0) {
            dbInst.open();
            for (int i = 0; i < listinfo_watched.size(); i++) {
                Obj_ViewFile obj_viewFile = listinfo_watched.get(i);
                dbInst.UPDATE_Count_ViewFile(preferences.get_uuid(), obj_viewFile.getId_file(), "0", "1", obj_viewFile.getPercent_watch());
            }
            dbInst.close();
        }

    }


    @Override
    public void onFailure(String msgError) {
        // Both failure paths leave the list as it was and show the retry panel, whose view
        // restarts loading from page 1.
        Toast.makeText(activity, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_products_single) {
        Toast.makeText(activity, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page replaces the content with a full-screen loader; later pages keep the list
        // visible and show only the small bottom progress bar.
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

    //===========Unauthenticated
    @Override
    public void SetLogOut() {
        // The logout request is built before logoutUser because it reads the token and uuid from
        // preferences. Splash is then started in a cleared task and the host activity finished,
        // without waiting for the logout response.
        frg_trainingTypePresenter.Logout(preferences.get_uuid(), preferences.get_api_token(), Global.getDeviceId(activity), Global.getMacAddr(), 0);
        preferences.logoutUser();
        Intent mIntent = new Intent(getActivity(), Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mIntent);
        getActivity().finish();

    }

    //==============Logout
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Success, failure and server failure of logout all end the same way: the session is
        // cleared locally and Splash is restarted, so the user is signed out whatever the server
        // replies.
        preferences.logoutUser();
        Intent mIntent = new Intent(activity, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mIntent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String msgError) {
        preferences.logoutUser();
        Intent mIntent = new Intent(activity, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mIntent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        preferences.logoutUser();
        Intent mIntent = new Intent(activity, Splash.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mIntent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void removeWait() {
        // Clears every loading, error and offline panel and leaves only the main list visible, for
        // both first-page and later-page loads.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }
}
