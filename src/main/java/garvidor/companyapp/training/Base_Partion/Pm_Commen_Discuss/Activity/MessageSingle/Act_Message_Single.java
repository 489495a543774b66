/*
 * Shows one message and its answers. onCreate injects retrofitApi, builds a SupportSinglePresenter
 * and the answer list, reads message_uuid from the intent and calls initi_view, which requests the
 * detail once. Response then fills the title, date and description and hands the answers to the
 * adapter. There is no paging, so retry repeats the whole request. An unauthorized reply ends in a
 * logout and the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.SupportSinglePresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** One inbox message (message_uuid): its title, date and text, and the answers under it. */
public class Act_Message_Single extends AppCompatActivity implements TView<Ser_Message_Detail>, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_title_single)
    public TextView tv_title_single;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_dec)
    public TextView tv_dec;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private SupportSinglePresenter presenter;
    private Adapter_Answer adapter;
    /**
     * Read once in onCreate and sent unchanged with every request, including retries; a missing
     * extra gives null.
     */
    private String message_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);
        ((Global) getApplication()).getGitHubComponent().inject_message_single(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // Built after injection so retrofitApi is set; this activity serves as both the result
        // view and the unauthorized view.
        presenter = new SupportSinglePresenter(retrofitApi, this, contInst, this);
        message_uuid = getIntent().getStringExtra("message_uuid");
        tv_title.setText(R.string.messages);
        adapter = new Adapter_Answer(contInst);
        rv_list.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rv_list.setAdapter(adapter);
        // Runs last, after the adapter is attached, because Response writes into the adapter.
        initi_view();
    }

    public void initi_view() {
        if (Global.NetworkConnection(contInst)) {
            presenter.getMessageSingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 0);
        } else {
            // Offline, only the toast and the retry panel appear; rlMain and rlLoading keep their
            // current visibility.
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repeats the full detail request for the same message_uuid.
     */
    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        initi_view();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void Response(Ser_Message_Detail response) {
        Ser_Message_Detail.Obj_Message_Detail detail = response.getData();
        tv_title_single.setText(detail.getTitle());
        // created_at goes through replaceEngToArb before display; the title and description are
        // shown as received.
        tv_date.setText(new Number_Formater_Aln().replaceEngToArb(detail.getCreated_at()));
        tv_dec.setText(detail.getDescription());
        // The answers go to the adapter on every successful reply, followed by
        // notifyDataSetChanged so the list redraws.
        adapter.setData(detail.getAnswer());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onServerFailure(Ser_Message_Detail response) {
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
        // Clears the retry panel first so a retry does not leave it showing over the loader.
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // rlRetry is left as it is here; only showWait and the failure callbacks change it.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // The logout is requested but not awaited: the splash screen opens at once, and each
        // logout callback opens it too.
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

    /**
     * showWait_logout and removeWait_logout do nothing, so no loader appears during logout.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
