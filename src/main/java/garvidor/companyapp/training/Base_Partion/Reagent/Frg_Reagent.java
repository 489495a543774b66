/*
 * Shows the referral screen: the referral code with copy and share actions, balance and income
 * totals, income history, a horizontal best-seller list, and a form for requesting a deposit.
 * onCreateView binds the views, injects retrofitApi, builds a ReagentPresenter that gets this
 * fragment as both its view and its unauthorized view, sets up the two lists, then asks for the
 * data. The presenter answers through the wait, response and failure callbacks. response stores
 * the balance used by the max-fill button and the text used by sharing. The three logout callbacks
 * all end the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import garvidor.companyapp.training.Component.Global.RtlGridLayoutManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.IncomeDetail;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseFragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Reagent extends BaseFragment implements ReagentView, UnauthorizedView {
    /**
     * Filled by response and put in front of the referral code when sharing.
     */
    public String shareText;
    private View view;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private ReagentPresenter galleryPresenter;
    private Dialog_Custom Dialog_CustomeInst;
    private Number_Formater_Aln number_formater_aln;
    private Adapter_History_Reagent adapterHistoryReagent;
    private Adapter_Best_Seller adapterBestSeller;

    private LinearLayoutManager mLayoutManager;
    private List<IncomeDetail> listinfoHistory;
    private List<SerReagent.BestSeller> listinfoBestSeller;
    /**
     * Raw balance string from the last response; tvMaxFill copies it into the amount field, and it
     * is null until the first response arrives.
     */
    private String balanceAmount;
    @BindView(R.id.AVLoading)
    public View AVLoading;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rvListHistory)
    public RecyclerView rvListHistory;
    @BindView(R.id.rvListBestSeller)
    public RecyclerView rvListBestSeller;
    @BindView(R.id.llDetailsIncome)
    public View llDetailsIncome;
    @BindView(R.id.llBestSeller)
    public View llBestSeller;
    @BindView(R.id.tvRemainingAmount)
    public TextView tvRemainingAmount;
    @BindView(R.id.tvAmountPaid)
    public TextView tvAmountPaid;
    @BindView(R.id.tvTitleFormRequest)
    public TextView tvTitleFormRequest;
    @BindView(R.id.edtCardNumber)
    public EditText edtCardNumber;
    @BindView(R.id.edtShaba)
    public EditText edtShaba;
    @BindView(R.id.edtPriceRequest)
    public EditText edtPriceRequest;
    @BindView(R.id.tvTotalAmountIncome)
    public TextView tvTotalAmountIncome;
    @BindView(R.id.tvReagentCode)
    public TextView tvReagentCode;
    @BindView(R.id.tvIncomeWay)
    public TextView tvIncomeWay;
    @BindView(R.id.tvSubmit)
    public View tvSubmit;
    /**
     * Set by the inject_reagent call in onCreateView, which has to run before the presenter is
     * built with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Both lists start empty and are replaced in response. History uses a vertical linear layout
     * and best-sellers a one-row horizontal RTL grid. Nested scrolling is turned off on both.
     */
    private void createadapter() {
        listinfoHistory = new ArrayList<>();
        adapterHistoryReagent = new Adapter_History_Reagent(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvListHistory.setLayoutManager(mLayoutManager);
        rvListHistory.setNestedScrollingEnabled(false);
        adapterHistoryReagent.setData(listinfoHistory);
        rvListHistory.setAdapter(adapterHistoryReagent);
        listinfoBestSeller = new ArrayList<>();
        adapterBestSeller = new Adapter_Best_Seller(contInst);
        int NoOfColumn = 1;
        // This local variable hides the field of the same name, so the field keeps referring to
        // the history list's manager.
        RtlGridLayoutManager mLayoutManager = new RtlGridLayoutManager(contInst, NoOfColumn, LinearLayoutManager.HORIZONTAL, false);
        rvListBestSeller.setLayoutManager(mLayoutManager);
        rvListBestSeller.setNestedScrollingEnabled(false);
        adapterBestSeller.setData(listinfoBestSeller);
        rvListBestSeller.setAdapter(adapterBestSeller);
    }

    @Override
    public void SetLogOut() {

    }

    /**
     * The "all" button and the retry button on the no-connection panel both just reload the data.
     */
    @OnClick({R.id.tvAll, R.id.tv_tryconnection})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    /**
     * When there is no connection, this only shows the no-wifi panel and makes no request.
     * Otherwise it sends the stored api token and uuid to the presenter.
     */
    public void initiList() {
        if (Global.NetworkConnection(contInst)) {
            galleryPresenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivCopy)
    public void ivCopy() {
        setClipboard(contInst, "" + tvReagentCode.getText().toString());
    }

    @OnClick(R.id.ivShare)
    public void ivShare(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The text goes through Html.fromHtml so any markup in shareText becomes plain text; HTML
        // parsing treats the newline as ordinary whitespace.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(shareText + "\n کد معرف من: " + tvReagentCode.getText().toString()).toString());
        startActivity(Intent.createChooser(sharingIntent, "Share With..."));
    }

    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label and the toast shown below use the same string.
        ClipData clip = ClipData.newPlainText("کد معرف کپی گردید", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "کد معرف کپی گردید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // The form is checked first, so an empty field is reported even when offline. The request
        // sends amount, shaba and card number in that order.
        if (validation()) {
            if (Global.NetworkConnection(contInst)) {
                galleryPresenter.setSubmit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), edtPriceRequest.getText().toString(), edtShaba.getText().toString(), edtCardNumber.getText().toString(), 0);
            } else {
                Toast.makeText(contInst, getResources().getText(R.string.check_net), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks card number, then shaba, then amount, and stops at the first empty one with its own
     * toast. Only empty text is rejected; the format of the values is not checked.
     */
    private boolean validation() {
        if (edtCardNumber.getText().length() == 0) {
            Toast.makeText(contInst, "شماره کارت خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtShaba.getText().length() == 0) {
            Toast.makeText(contInst, "شماره شبا خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtPriceRequest.getText().length() == 0) {
            Toast.makeText(contInst, "مبلغ درخواستی خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @OnClick(R.id.tvMaxFill)
    public void tvMaxFill() {
        edtPriceRequest.setText(balanceAmount);
    }

    @OnClick(R.id.tvListRequest)
    public void tvListRequest() {
        startActivity(new Intent(contInst, Act_Request_Deposit.class));
    }

    @OnClick(R.id.tvHistoryRequest)
    public void tvHistoryRequest() {
        startActivity(new Intent(contInst, Act_History_Reagent.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_reagent, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_reagent(this);
        galleryPresenter = new ReagentPresenter(contInst, retrofitApi, this, this);
        createadapter();
        initiList();
        return view;
    }


    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWaitSubmit() {
        tvSubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitSubmit() {
        AVLoading.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureSubmit(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void response(SerReagent ser_reagent) {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.get_reagent_data, ser_reagent));
        balanceAmount = ser_reagent.getAccountDetails().getBalance().toString();

        tvReagentCode.setText(ser_reagent.getReagentCode());
        tvIncomeWay.setText(ser_reagent.getTextWayIncome());
        shareText = ser_reagent.getTextShare();

        listinfoHistory = ser_reagent.getIncomeDetails();
        adapterHistoryReagent.setData(listinfoHistory);
        adapterHistoryReagent.notifyDataSetChanged();
        if (listinfoHistory.size() == 0) {
            llDetailsIncome.setVisibility(View.GONE);
        }

        listinfoBestSeller = ser_reagent.getBestSeller();
        adapterBestSeller.setData(listinfoBestSeller);
        adapterBestSeller.notifyDataSetChanged();
        if (listinfoBestSeller.size() == 0) {
            llBestSeller.setVisibility(View.GONE);
        }
        Global.setSmallSizeForToman(tvRemainingAmount, number_formater_aln.GetMoneyFormat(ser_reagent.getAccountDetails().getBalance().toString()) + " تومان");
        Global.setSmallSizeForToman(tvAmountPaid, number_formater_aln.GetMoneyFormat(ser_reagent.getAccountDetails().getTotalPayment().toString()) + " تومان");
        Global.setSmallSizeForToman(tvTotalAmountIncome, number_formater_aln.GetMoneyFormat(ser_reagent.getAccountDetails().getTotalIncome().toString()) + " تومان");
        tvTitleFormRequest.setText(ser_reagent.getTitle_request_deposit());
        edtCardNumber.setText(ser_reagent.getUserCardInformation().getCardNumber());
        edtShaba.setText(ser_reagent.getUserCardInformation().getShabaNumber());

    }

    @Override
    public void responseSubmit(Ser_Submit ser_submit) {
        if (ser_submit.isStatus()) {
            edtPriceRequest.setText("");
            showdialog(ser_submit.getMessage());
        } else {
            Toast.makeText(contInst, "" + ser_submit.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is held in a field so the two click lambdas can dismiss it. The cancel text is
     * set empty and the ok button gets a close label.
     */
    private void showdialog(String msg) {
        // both dialog buttons just close the dialog
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                v -> Dialog_CustomeInst.dismiss(),
                v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag(msg);
        Dialog_CustomeInst.setOkText("بستن");
        Dialog_CustomeInst.setCancelText("");
        Dialog_CustomeInst.setTitle("انجام عملیات");
        Dialog_CustomeInst.show();
    }

    @Override
    public void onServerFailure(SerReagent body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureSubmit(Ser_Submit body) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

}
