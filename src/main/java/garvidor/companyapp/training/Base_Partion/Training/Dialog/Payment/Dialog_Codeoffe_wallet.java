/*
 * A dialog-styled activity that pays for an item from the user's wallet, with an optional discount
 * code checked first. It reads the item identifiers and price from the launching intent and asks
 * the presenter for the wallet on every resume. It sends discount checks and the wallet payment
 * through Dialog_PaymentOnlinePresenter, which answers through the view callbacks below. The
 * isOnNextClicked flag decides whether an accepted code goes straight on to getData (set by
 * tvNext) or only updates the shown price (set by tvOkOff). A successful payment posts an EventBus
 * event chosen by type_param, opens the matching screen and finishes.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

public class Dialog_Codeoffe_wallet extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {

    private Number_Formater_Aln number_aln;
    private int type;
    private String price_uuid;
    private String webinar_uuid;
    private String id_instagram;
    private String price;
    /**
     * Set to 0 when the launching intent has no such extra, and the same goes for type.
     */
    private int subscription_id;
    private String question_subscription_uuid;
    private String product_uuid;
    private String uuid_value;
    private String type_param;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    public Context context;
    private boolean SubmitOff = false;
    /**
     * true means the pending discount check came from tvNext, so an accepted code should go on to
     * pay. false means it came from tvOkOff and should only update the price.
     */
    private boolean isOnNextClicked = false;
    public ClsSharedPreference sharedPreference;
    /**
     * Filled in by inject_payment_wallet in onCreate, and it must be set before the presenter is
     * built.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.root)
    public View root;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvWallet)
    public TextView tvWallet;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    @BindView(R.id.ivDiscount)
    public View ivDiscount; // کد تخفیف
    @BindView(R.id.vEditTextSection)
    public View vEditTextSection; // کد تخفیف
    @BindView(R.id.tv_discount)
    public View tv_discount; // کد تخفیف

    @BindView(R.id.clRule)
    public View clRule;
    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.llWallet)
    public View llWallet;
    /**
     * The value "submit" hides the discount input and starts payment as soon as the activity is
     * created.
     */
    private String typeAction;
    private boolean show_rule;
    private String rule_link;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and fits
        // its content in height. Gravity 17 is CENTER.
        getWindow().setLayout(-1, -2);
        getWindow().getAttributes().gravity = 17;
        // A touch outside the window does not close it, so iv_exit and a back press are the ways
        // to leave.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Binding has to come after setContentView so the annotated ids can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(Dialog_Codeoffe_wallet.this);
        number_aln = new Number_Formater_Aln();

        // The orientation is locked to portrait only below API 26.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        {
            // Injection has to run before the presenter is built on the next line, which takes
            // retrofitApi as an argument.
            Global global = (Global) getApplication();
            global.getGitHubComponent().inject_payment_wallet(this);
        }
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, Dialog_Codeoffe_wallet.this);

        llWallet.setVisibility(View.VISIBLE);

        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        // A null value becomes "" so the equals checks in show_price_wallet cannot throw.
        if (type_param == null) {
            type_param = "";
        }

        price = getIntent().getStringExtra("price");
        product_uuid = getIntent().getStringExtra("product_uuid");
        question_subscription_uuid = getIntent().getStringExtra("question_subscription_uuid");
        subscription_id = getIntent().getIntExtra("subscription_id", 0);
        type = getIntent().getIntExtra("type", 0);
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        show_rule = getIntent().getBooleanExtra("show_rule", false);
        // The rule section stays hidden unless show_rule is set. Once it is visible, tvNext
        // refuses to pay until the checkbox is ticked.
        if (show_rule) {
            clRule.setVisibility(View.VISIBLE);
        }

        rule_link = getIntent().getStringExtra("rule_link");

        typeAction = getIntent().getStringExtra("typeAction");
        if (typeAction == null) {
            typeAction = "";
        }


        // The price extra is formatted as money, its digits are passed through replaceEngToArb,
        // and the currency word is appended.
        tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");

        // Only the original price shows until a discount code is accepted.
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);


        // Example: with typeAction "submit", edtOff is still empty, so tvNext(null) skips the code
        // check and calls getData right away. This happens unless the rule section is visible and
        // unchecked, in which case a toast appears and nothing is sent.
        if (typeAction.equals("submit")) {
            tv_discount.setVisibility(View.GONE);
            ivDiscount.setVisibility(View.GONE);
            vEditTextSection.setVisibility(View.GONE);
            tvNext(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from Act_WalletCharge, so the shown balance
        // is fetched again.
        dialog_paymentOnlinePresenter.getWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
    }

    @Override
    public void showWait_payment() {

    }

    @Override
    public void removeWait_payment() {

    }

    @Override
    public void showWait_wallet() {
        // Disabling and hiding tvNext while the spinner shows keeps a second wallet request from
        // being started.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_wallet() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_OkOff() {
        // tvNext is disabled here as well, so payment cannot start while a code is still being
        // checked.
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_payment(String t) {

    }

    /**
     * Shows a server-error toast and puts tvNext back in place of the spinner.
     */
    @Override
    public void onFailure_wallet(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_OkOff(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_logout(String t) {
        // All three logout callbacks do the same thing: clear the stored user and restart at
        // Splash in a cleared task.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment body) {

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment body) {

        // When the status is false, only the server message is shown and the dialog stays open.
        if (body.isStatus()) {

            sharedPreference.setWallet(body.getWallet());

            // Example: for "training" it posts finish_Act_Training_Single, opens
            // Act_Training_Single with uuid_value and sets the bought-training flag. "file" reuses
            // the course screen but passes product_uuid. "support" only posts an update event, and
            // any other value just shows the toast and finishes.
            if (type_param.equals("webinar")) {
                // The event is posted before the new screen starts, and its type names the screen
                // to be finished.
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_WebinarSingleActivity, null));
                Intent intentSup = new Intent(context, WebinarSingleActivity.class);
                intentSup.putExtra("product_uuid", webinar_uuid);
                startActivity(intentSup);
            } else if (type_param.equals("training")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Training_Single, null));
                Intent intentSup = new Intent(context, Act_Training_Single.class);
                intentSup.putExtra("product_uuid", uuid_value);
                startActivity(intentSup);
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));
                Intent intentSup = new Intent(context, Act_Course_Single_New.class);
                intentSup.putExtra("product_uuid", uuid_value);
                startActivity(intentSup);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));
                Intent intentSup = new Intent(context, Act_Course_Single_New.class);
                intentSup.putExtra("product_uuid", product_uuid);
                startActivity(intentSup);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("support")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_support_screen, null));
            }

            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();

        } else {
            Toast.makeText(context, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void submit_payment(Ser_Submit_Payment body) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponseWallet(Ser_History_Wallet body) {
        // A null body leaves the balance text unchanged.
        if (body != null) {
            tvWallet.setText("موجودی فعلی : " + number_aln.replaceEngToArb(number_aln.GetMoneyFormat(body.getWallet())) + " تومان");
        }
    }

    /**
     * Sends the wallet payment with the current edtOff text as the discount code, which may be
     * empty, but only when a network connection is available.
     */
    public void getData() {

        if (Global.NetworkConnection(context)) {
            {
                dialog_paymentOnlinePresenter.submit_payment_wallet(type_param, sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        question_subscription_uuid, subscription_id, type, uuid_value, price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), 0);
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment body) {


    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode body) {
        // On success the old price is struck through, shrunk and turned red, while the server
        // message and the new price are shown.
        if (body.isStatus()) {

            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels, and dividing by scaledDensity gives sp, the unit
            // setTextSize(float) expects. For example, 24 px at a scaledDensity of 2.0 gives 12
            // sp.
            float pixels = getResources().getDimension(R.dimen.font_xsmall);
            float dp = pixels / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(dp);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tvPersentOff.setText(number_aln.replaceEngToArb(body.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));

            SubmitOff = true;
            // getPriceNew is parsed as an int, so "0" shows the free label, and any text that is
            // not an integer makes parseInt throw.
            if (Integer.parseInt(body.getPriceNew()) != 0) {
                tvPriceOff.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(body.getPriceNew())) + " تومان");
            } else {
                tvPriceOff.setText("رایگان");
            }


            // When the check came from tvNext, payment goes on right away with tvNext kept
            // disabled. Otherwise tvNext is enabled again after showWait_OkOff disabled it.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);
            }

        } else {

            // On rejection the price goes back to its normal size without the strike-through. The
            // discount labels are set to INVISIBLE, which keeps their space, unlike the GONE set
            // in onCreate.
            float pixels = getResources().getDimension(R.dimen.font_small);
            float dp = pixels / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(dp);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPriceOff.setTextSize(dp);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);

            Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, and the app moves to Splash and finishes without waiting for
        // its result.
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent intent = new Intent(Dialog_Codeoffe_wallet.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @OnClick(R.id.tvNext)
    public void tvNext(View view) {

        if (Global.NetworkConnection(context)) {
            // The rule checkbox is enforced only while the rule section is visible.
            if (clRule.getVisibility() == View.VISIBLE) {
                if (!checkboxRule.isChecked()) {
                    Toast.makeText(context, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // اگر کد تخفیف خالی نبود، ابتدا کد بررسی شود
            if (!edtOff.getText().toString().equals("")) {
                // Setting the flag makes an accepted code go straight on to getData in
                // submit_payment_OkOff.
                isOnNextClicked = true;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, webinar_uuid, price_uuid, question_subscription_uuid, subscription_id, edtOff.getText().toString(), 0);
            } else {
                // With no code entered, the payment is sent directly.
                getData();
            }

        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvAddWallet)
    public void tvAddWallet(View view) {
        // When the user returns from this screen, onResume fetches the wallet again.
        Intent intent = new Intent(context, Act_WalletCharge.class);
        startActivity(intent);
    }

    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {
        if (Global.NetworkConnection(context)) {
            if (!edtOff.getText().toString().equals("")) {
                // false means an accepted code only updates the shown price and enables tvNext
                // again.
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, webinar_uuid, price_uuid, question_subscription_uuid, subscription_id, edtOff.getText().toString(), 0);
            } else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvRule)
    public void tvRule(View view) {
        Global.openBrowser(context, rule_link);
    }


    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        // A back press closes this activity, which is the main way out, since touches outside are
        // ignored.
        onBackPressed();
    }
}
