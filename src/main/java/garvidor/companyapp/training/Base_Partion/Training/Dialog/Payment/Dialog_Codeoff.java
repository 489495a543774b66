/*
 * Runs as a dialog-styled activity that shows a product's price, can apply a discount code, and
 * then starts payment. Dialog_PaymentOnlinePresenter does the network work and reports back
 * through the view callbacks below. onCreate reads the product ids and the price from intent
 * extras. A price of "0" submits payment at once, and typeAction "submit" hides the discount input
 * and runs the next action directly. A payment result either opens a returned URL or posts an
 * EventBus event and opens the bought product's screen, while every logout outcome clears the
 * session and returns to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {

    private Number_Formater_Aln number_aln;
    public ClsSharedPreference sharedPreference;
    public  Context context;
    @BindView(R.id.ivDiscount)
    public View ivDiscount;
    @BindView(R.id.tv_discount)
    public View tv_discount;
    @BindView(R.id.vEditTextSection)
    public View vEditTextSection;
    @BindView(R.id.clRule)
    public View clRule;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;

    /**
     * Filled from intent extras in onCreate; type_param and typeAction fall back to an empty
     * string there, while the other strings may stay null.
     */
    private  String uuid_value,price_uuid,webinar_uuid,id_instagram ,price,typeAction,type_param,rule_link;
    private int subscription_id,type;
    private String product_uuid;
    private String question_subscription_uuid;
    @BindView(R.id.root)
    public RelativeLayout root;

    /**
     * SubmitOff records that a discount code was accepted; show_rule mirrors the extra that
     * reveals the rules section.
     */
    private  boolean SubmitOff = false,show_rule;
    @Inject
    public RetrofitApiInterface retrofitApi ;

    // set when the discount code is applied from the next button, so payment follows the discount result
    private  boolean isOnNextClicked = false;
    /**
     * Built in onCreate only after injection, since it needs the injected retrofitApi.
     */
    private  Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter ;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Sends the discount code exactly as it is typed in the field at call time, together with the
     * product value chosen by getProductWithCheckAnotherUuidValue; without a connection it only
     * shows a toast.
     */
    public void getData(){
        if (Global.NetworkConnection(context)){

            dialog_paymentOnlinePresenter.submit_payment_online(
                    type_param,
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    getProductWithCheckAnotherUuidValue(uuid_value),
                    "",
                    question_subscription_uuid,
                    subscription_id,
                    1,
                    "",
                    price_uuid,
                    webinar_uuid,
                    id_instagram,
                    edtOff.getText().toString(),
                    0);
        }else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    // subscriptions are paid without a product uuid
    private String getProductWithCheckAnotherUuidValue(String productUuid) {
        String productWithConditions;
        // The checks run in order: a positive subscription_id, or else a non-empty
        // question_subscription_uuid, gives an empty product. Otherwise the passed uuid comes back
        // unchanged; for example, subscription_id 0 with a null question uuid returns productUuid
        // as is.
        if (subscription_id > 0) {
            productWithConditions = "";
        } else if (question_subscription_uuid != null && !question_subscription_uuid.isEmpty()) {
            productWithConditions = "";
        }else {
            productWithConditions = productUuid;
        }

        return productWithConditions;
    }

    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the dialog window full width and content height; because finish-on-touch-outside
        // is off, tapping outside the window does not close it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        ButterKnife.bind(this);
        context=this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();

        // The portrait lock is requested only below API 26; on newer versions the orientation is
        // left free.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getGitHubComponent().inject_payment(this);

        // Must come after the injection call above, which fills the retrofitApi passed in here.
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi,this,this);
        uuid_value=getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        // Defaulted to empty so that the later type_param.equals checks cannot fail on null.
        if (type_param == null) type_param = "" ;

        product_uuid=getIntent().getStringExtra("product_uuid");
        question_subscription_uuid = getIntent().getStringExtra("question_subscription_uuid");
        // A default of 0 means no subscription, because the product helper treats only positive
        // ids as a subscription.
        subscription_id=getIntent().getIntExtra("subscription_id",0);
        type=getIntent().getIntExtra("type",0);

        price_uuid= getIntent().getStringExtra("price_uuid");
        webinar_uuid= getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        show_rule = getIntent().getBooleanExtra("show_rule", false);
        // The rules section is shown only when this extra is true, and tvNext demands the checkbox
        // only while the section is visible.
        if (show_rule) clRule.setVisibility(View.VISIBLE);
        rule_link = getIntent().getStringExtra("rule_link");
        typeAction = getIntent().getStringExtra("typeAction");
        if (typeAction == null) typeAction = "" ;


              // Shows the full price through number_aln formatting, while the discounted price and
              // the percent stay hidden until a code succeeds.
              tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");
              tvPriceOff.setVisibility(View.GONE);
              tvPersentOff.setVisibility(View.GONE);
              // A free product is submitted right away with no user action; price must be non-null
              // here because equals is called on it.
              if (price.equals("0")) getData();

                  // With typeAction "submit" the discount input is hidden and the next action runs
                  // with a null view, going through the same rule and code checks as a tap.
                  if (typeAction.equals("submit")){
                      tv_discount.setVisibility(View.GONE);
                      ivDiscount.setVisibility(View.GONE);
                      vEditTextSection.setVisibility(View.GONE);
                      tvNext(null);
                  }
    }

    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        finish();
    }

    @OnClick(R.id.tvNext)
    public void  tvNext(View view){
        if (Global.NetworkConnection(context)){
            // Stops before any request while the rules section is shown and the box is unchecked.
            if (clRule.getVisibility() == View.VISIBLE && !checkboxRule.isChecked() ){
                Toast.makeText(context, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();
                return;
            }
            // A typed code is applied first, and isOnNextClicked makes the discount result carry
            // on into payment; an empty field goes straight to payment at the full price.
            if (!edtOff.getText().toString().equals("")){
                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        uuid_value,
                        webinar_uuid,
                        price_uuid,
                        question_subscription_uuid,
                        subscription_id,
                        edtOff.getText().toString(),
                        0);
                isOnNextClicked = true;
            }else {
             getData();
            }
        }else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvOkOff)
    public void  tvOkOff(View view){
        if (Global.NetworkConnection(context)){
            // Only applies the code; payment follows in submit_payment_OkOff only if an earlier
            // next tap has already set isOnNextClicked.
            if (!edtOff.getText().toString().equals("")){
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value,webinar_uuid, price_uuid, question_subscription_uuid, subscription_id, edtOff.getText().toString(), 0);
            }else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void submit_payment(Ser_Submit_Payment model) {
        if (model.isStatus()){

            // On success the URL the server returns is opened with an ACTION_VIEW intent, and the
            // dialog then closes.
            String url = model.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")){
                url = "www." + url;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);


        }else {
            Toast.makeText(context, ""+model.getMessage(), Toast.LENGTH_SHORT).show();
            // A failed paid request keeps the dialog open for another try, while a failed free
            // request, which was submitted automatically, still falls through to finish().
            if (!price.equals("0")) return;
        }
        finish();
    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode model) {
        if (model.isStatus()){

            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels but setTextSize(float) expects sp, so the pixels are
            // divided by scaledDensity; for example, 30px at scaledDensity 3 gives 10sp.
            float pixels = getResources().getDimension(R.dimen.font_xsmall);
            float sp = pixels / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(sp);
            // OR adds the strike-through to the old price and keeps the other paint flags; the
            // failure branch removes it again with AND NOT.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tvPersentOff.setText(number_aln.replaceEngToArb(model.getMessage()));

            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;

            // A new price of 0 shows a fixed label in place of an amount; getPriceNew must hold an
            // integer string for parseInt.
            if (Integer.parseInt(model.getPriceNew()) != 0)
                tvPriceOff.setText(""+  number_aln.replaceEngToArb(number_aln.GetMoneyFormat(model.getPriceNew())) + " تومان");
            else
                tvPriceOff.setText("رایگان");

            // After a next tap, payment starts at once with the code still in the field, and next
            // stays disabled while it runs; a plain apply tap re-enables next instead.
            if (isOnNextClicked){
                tvNext.setEnabled(false);
                getData();
            }else {
                tvNext.setEnabled(true);
            }


        }else {
            // On failure the normal font size is restored and the discount views are hidden with
            // INVISIBLE, so they keep their space in the layout.
            float pixels = getResources().getDimension(R.dimen.font_small);
            float sp = pixels / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(sp);

            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            tvPriceOff.setTextSize(sp);

            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);

            Toast.makeText(context, model.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment model) {

        if (model.isStatus()){

            // type_param picks which open product screen is told over EventBus to finish and which
            // screen is then started. "support" only posts a refresh event, and any other value
            // just shows the success toast and closes.
            if (type_param.equals("webinar")){
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_WebinarSingleActivity,null));
                Intent intent= new Intent(context, WebinarSingleActivity.class);
                intent.putExtra("product_uuid",webinar_uuid);
                startActivity(intent);

            }else if (type_param.equals("training")){

                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Training_Single,null));

                Intent intent=new Intent(context, Act_Training_Single.class) ;
                intent.putExtra("product_uuid",uuid_value);
                startActivity(intent);
                sharedPreference.setBuytrain(true);
            }else if (type_param.equals("course")) {

                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));

                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);

            }else if (type_param.equals("file")) {

                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));

                Intent intent = new Intent(context, Act_Course_Single_New.class);
                // "file" opens the same course screen as "course", but passes product_uuid rather
                // than uuid_value.
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);

            } else if (type_param.equals("support")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_support_screen,null));
            }

            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();

        }else {
            Toast.makeText(context, ""+model.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment model) {
        // Both payment failure handlers bring back the next button and hide the payment spinner;
        // they differ only in the message string shown.
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_payment(String message) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }
    @OnClick(R.id.tvRule)
    public  void tvRule(View v) {
       Global.openBrowser(context, rule_link);
    }

    @Override
    public void showWait_payment() {
        // Swaps next for the payment spinner and blocks taps on it until removeWait_payment
        // restores it.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Asks the server to log out and at once leaves for Splash with a cleared task, without
        // waiting for the reply.
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),Global.getDeviceId(context),Global.getMacAddr(),0);
        Intent intent = new Intent(this,Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change model) {
        // Every logout outcome, whether success or either failure, clears the stored user and
        // restarts at Splash with a cleared task.
        sharedPreference.logoutUser();
        Intent intent=new Intent(context,Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change model) {
        sharedPreference.logoutUser();
        Intent intent=new Intent(context,Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent=new Intent(context,Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The logout-wait and wallet callbacks of the view interface do nothing in this dialog.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment model) {

    }

    @Override
    public void showWait_wallet() {

    }

    @Override
    public void removeWait_wallet() {

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment model) {

    }

    @Override
    public void ResponseWallet(Ser_History_Wallet model) {

    }

    @Override
    public void onFailure_wallet(String message) {

    }


    @Override
    public void showWait_OkOff() {
        // Disables next while a code is being checked, so it cannot be tapped mid-request, and
        // swaps the apply button for its spinner.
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
    public void onServerFailure_OkOff(Ser_applyDiscountCode model2) {
        // Both discount failure handlers restore the apply button and hide its spinner; they
        // differ only in the message string shown.
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_OkOff(String message) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }


}
