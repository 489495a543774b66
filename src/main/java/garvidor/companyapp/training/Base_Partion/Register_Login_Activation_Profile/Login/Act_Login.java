/*
 * Runs the phone-number login screen. It lists countries in a searchable spinner, checks the typed
 * number, and hands the number to LoginPresenter, which reports back through the LoginView
 * callbacks. onCreate binds the views, injects the Retrofit interface and builds the presenter.
 * Choosing a country updates the shown dialling prefix and the country field that validation and
 * login read. ShowWait and RemoveWait swap the submit text for a progress indicator around a
 * request, and on Response the phone data and timing values are saved to ClsSharedPreference
 * before the screen is replaced by Act_Activation.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;


import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.SearchableSpinner;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Login extends AppCompatActivity implements LoginView, AdapterView.OnItemSelectedListener {

    public Context context;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.edtMobileNum)
    public EditText ed_phone;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.countrySelector)
    public SearchableSpinner spinner;
    private CountriesListAdapter adapter;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    private LoginPresenter loginPresenter;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.tvRules)
    public TextView tvRules;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the code of the spinner's selected item and is written by onItemSelected.
     * validatePhone and tv_submit both read it, so a country must be selected before submit.
     */
    private String country;
    /**
     * Built in tv_submit by splitting country on commas and sorting the parts. Response writes it
     * into the saved code-phone string.
     */
    private ArrayList<String> country_code;

    private String getCountryDisplayName(String code) {
        Locale locale = new Locale("", code);
        return locale.getDisplayCountry().trim();
    }

    /**
     * Builds one Country per resource entry, in resource order. Each Country keeps the raw entry
     * as its value and the localized region name as its name.
     */
    private List<Country> getList(String[] codes) {
        List<Country> CountryList = new ArrayList<>();
        ArrayList<String> array = new ArrayList<>(Arrays.asList(codes));

        for (int i = 0; i < array.size(); i++) {
            Country country = new Country();
            country.setValue(array.get(i));
            String name = getNameCountry(array.get(i));
            country.setName(name);
            CountryList.add(country);
        }
        return CountryList;
    }

    /**
     * Each entry must hold at least two comma-separated parts. The second part, trimmed, is the
     * region code passed to Locale, so an entry with no comma throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getNameCountry(String code) {
        String currentItem = code;
        String[] parts = currentItem.split(",");
        String countryCode = parts[1];
        return getCountryDisplayName(countryCode.trim());
    }

    /**
     * The listener is set before setSelection, so selecting the device country also runs
     * onItemSelected and fills country and tvCode. When the adapter finds no match and returns -1,
     * nothing is selected.
     */
    private void setupSpinner() {
        spinner.setOnItemSelectedListener(this);
        List<Country> countryList = getList(getResources().getStringArray(R.array.CountryCodes));
        adapter = new CountriesListAdapter(this, countryList);
        spinner.setAdapter(adapter);
        int position = adapter.getPositionForDeviceCountry();
        if (position != -1) {
            spinner.setSelection(position);
        }
    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(context, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailure(String msg) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(Ser_Status_Change status) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RemoveWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Status_Change status) {
        // ArrayList.toString gives bracketed text. For country "98" and number 9121234567 this
        // stores "[98]*9121234567", while set_phone below stores "98*9121234567".
        sharedPreference.submitCodePhone(country_code + "*" + ed_phone.getText().toString());
        sharedPreference.set_expire_time(status.getExpireTime());
        sharedPreference.set_active_duration(status.getActive_duration());
        // Saves the send time in milliseconds so the activation screen's timer can be measured
        // from it.
        sharedPreference.submitTimerCode(System.currentTimeMillis());

        sharedPreference.set_phone(country + "*" + ed_phone.getText().toString());

        // The activation screen receives the bare number and the code with a leading plus, e.g.
        // "+98". finish removes the login screen from the back stack.
        startActivity(new Intent(this, Act_Activation.class).putExtra("mobile", ed_phone.getText().toString()).putExtra("code", ("" + "+" + country)));
        finish();
        Toast.makeText(context, "کد تایید ارسال گردید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWait() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the indicator shows.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void failure_Sending_Sms() {
        Toast.makeText(context, "خطا در ارسال کد فعال سازی!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void limitedUser() {
        Toast.makeText(context, "برای ورود به اپلیکیشن 5 دقیقه دیگر تلاش کنید", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBlockedDevice() {
        Toast.makeText(context, "تعداد دستگاه های شما بیش از حد مجاز است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(context, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before ButterKnife binds, injection must fill
        // retrofitApi before the presenter is built, and context must be assigned before setSize
        // reads screen sizes.
        setContentView(R.layout.activity_login);
        Global application = (Global) getApplication();
        application.getGitHubComponent().inject_login(this);
        ButterKnife.bind(this);
        context = this;
        setSize();
        setupSpinner();
        sharedPreference = new ClsSharedPreference(context);
        loginPresenter = new LoginPresenter(this, retrofitApi);
        // The rules link is shown only when Global.cafebazaar equals "product" and a non-empty
        // rule URL is stored.
        if ("product".equals(Global.cafebazaar) && sharedPreference.getRuleUrl().length() > 0) {
            tvRules.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter maps the position to its country code, and the label shows it with a plus,
        // e.g. "+98".
        country = adapter.getCountryCode(i);
        tvCode.setText(new StringBuilder("+").append(country).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ;
                break;
        }
    }

    /**
     * Sizes use integer division. On a 2000-pixel-high screen the banner is 2000/10*4 = 800 px and
     * the scroll view gets a top margin of -600 px, so it overlaps the lower part of the banner.
     * On a 1080-pixel-wide screen the logo is 360 px square.
     */
    public void setSize() {
        ViewGroup.LayoutParams layoutParams_banner = iv_top.getLayoutParams();
        layoutParams_banner.height = Global.getSizeScreenHeight(context) / 10 * 4;
        iv_top.setLayoutParams(layoutParams_banner);


        ViewGroup.LayoutParams params_logo = iv_logo.getLayoutParams();
        params_logo.width = Global.getSizeScreen(context) / 3;
        params_logo.height = Global.getSizeScreen(context) / 3;
        iv_logo.setLayoutParams(params_logo);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        params.setMargins(0, (-(Global.getSizeScreenHeight(context) / 10 * 3)), 0, 0);
        nested.setLayoutParams(params);

    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {

           // Login runs only if every check passes and a network connection is reported; otherwise
           // a toast is shown and no request is made.
           if (validatePhone() == true) {
               if(Global.NetworkConnection(context)){
                   country_code = new ArrayList<>(Arrays.asList(country.split(",")));
                   Set<String> set = new HashSet<>();
                   Collections.sort(country_code);
                   // Sends the selected country code, the typed number, the device id and the MAC
                   // address to the presenter, which then calls back ShowWait, Response or one of
                   // the failure methods.
                   loginPresenter.login(country, ed_phone.getText().toString(), Global.getDeviceId(context), Global.getMacAddr(), 0);
               }else {
                   Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
               }
           }
    }

    /**
     * All checks run in turn without returning early, so one bad input can raise several toasts;
     * an empty number with country "98" fails all three. For "98" the length must be 10 or 11, and
     * for any country it must be at least 5.
     */
    public boolean validatePhone() {
        boolean valid = true;
        String numString = ed_phone.getText().toString();
        if (numString.isEmpty()) {

            Toast.makeText(context, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (country.equals("98") && (numString.length() > 11 || numString.length() < 10)) {
            Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (numString.length() < 5) {
            Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    @OnClick(R.id.tvRules)
    public void tvRules() {
        try {
            // Any exception raised while opening the link, such as having no app to handle the
            // URL, is caught and only printed, so the screen stays open.
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreference.getRuleUrl()));
            startActivity(browse);
        }catch (Exception eX){
            eX.printStackTrace();
        }
    }


}
