/*
 * Activity shown as a centred dialog that loads forum categories through GetCategoryPresenter and
 * returns the one the user picks. onCreate sizes the window, binds views, injects retrofitApi,
 * builds the presenter, then prepares the list before requesting data. The presenter calls back
 * into this class: Response fills the list, failure callbacks show a toast and close, and the
 * logout callbacks clear the session and restart at Splash. A selection is returned to the caller
 * with result code 1 and the extras "uuid" and "title".
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Child;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Parent;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_SelectCategory extends AppCompatActivity implements GetCategoryView, UnauthorizedView, Adapter_Category_Parent.onClickListener {
    @Inject
    public RetrofitApiInterface retrofitApi;
    public @BindView(R.id.rv_category)
    RecyclerView rv_category;
    public @BindView(R.id.pb_list)
    AVLoadingIndicatorView pb_list;
    public @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Category> listinfo;
    private LinearLayoutManager mLayoutManager;
    private GetCategoryPresenter getCategoryPresenter;
    private Adapter_Category_Child adapter_category_child;
    private Adapter_Category_Parent adapter_category;
    private String title;
    private String uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is full width but only as tall as its content, and it is centred. Touches
        // outside the dialog do not close it, so it closes only through rl_close, a selection, an
        // error or missing network.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);

        setContentView(R.layout.dialog_select_category);
        ButterKnife.bind(this);
        contInst = this;

        // Injection must come before the presenter is built, because the presenter receives
        // retrofitApi.
        sharedPreference =new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_select_category(this);

        getCategoryPresenter=new GetCategoryPresenter(retrofitApi,this,contInst,this);

        // The portrait lock is requested only below Android O (API 26); newer versions keep the
        // manifest or default orientation.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

                // rl_main's height is replaced with the value from Global.getSizeScreen, so the
                // list area does not depend on how much content it holds.
                ViewGroup.LayoutParams params = rl_main.getLayoutParams();
        int size = Global.getSizeScreen(contInst);
                params.height = size;
                rl_main.setLayoutParams(params);

        // CreateAdapter must run before InitList, because Response relies on listinfo and
        // adapter_category existing. The adapter is attached to the RecyclerView only when data
        // arrives.
        CreateAdapter();
        InitList();

    }

    @OnClick({R.id.rl_close})
    public void iv_close() {
        { finish(); }
    }

    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapter_category =new Adapter_Category_Parent(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL,false);
        rv_category.setLayoutManager(mLayoutManager);
        rv_category.setNestedScrollingEnabled(true);

    }

    public void InitList(){
        if(Global.NetworkConnection(contInst)){
            // Only a connected device sends the request. Without a connection the dialog closes at
            // once without calling setResult, so the caller receives the default cancelled result.
            getCategoryPresenter.Get_Category(1,0);

        }else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Each of the three logout callbacks does the same thing whatever the outcome: it clears the
     * stored session and starts Splash with NEW_TASK and CLEAR_TASK, which wipes the existing back
     * stack.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The uuid and token are read from preferences as arguments before logoutUser runs below.
        // The session is then cleared and Splash started without waiting for the server's reply.
        getCategoryPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(),
                0);

        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void Response(Ser_Category body) {
        // The list is cleared before refilling, so a repeated response replaces the entries
        // instead of appending duplicates.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
        }

        for (int i = 0; i < body.getData().size(); i++) {
            Obj_Category obj_category = new Obj_Category();
            // Only categories whose status is not 0 are kept; for example, statuses 1, 0 and 2
            // give two rows.
            if (body.getData().get(i).getStatus() != 0) {
                obj_category = body.getData().get(i);
                listinfo.add(obj_category);
            }
        }

        // The adapter receives the filtered list and is then attached. The click listener is set
        // afterwards, so taps reach onItemClick.
        adapter_category.setData(listinfo);
        rv_category.setAdapter(adapter_category);

        adapter_category.setListener(this);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Both failure paths show a toast and close the dialog with no result, so the caller never
        // receives a partial selection.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void onServerFailure(Ser_Category bodyerror) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(String uuid, String title) {
        this.uuid = uuid;
        this.title = title;
        Intent intent = new Intent();
        intent.putExtra("uuid", uuid);
        intent.putExtra("title", title);
        // The result code is 1, not RESULT_OK (-1), so the caller must test for 1 to read "uuid"
        // and "title".
        setResult(1, intent);
        finish();
    }
}
