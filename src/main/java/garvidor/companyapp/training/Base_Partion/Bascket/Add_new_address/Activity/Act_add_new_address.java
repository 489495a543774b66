/*
 * Lets the user add or edit a delivery address, made up of a province spinner, a city spinner, a
 * street address and a postal code, and sends it through Add_new_address_Presenter. onCreate binds
 * the views, installs placeholder adapters and injects the Retrofit API. In edit mode it also
 * copies the intent extras into the form and into ClsSharedPreference. InitView then reads the
 * stored province and city ids back and asks for provinces when the network is up. The presenter
 * calls back GetProvinces and GetCities, which rebuild the adapters and preselect the stored ids
 * once; choosing a province requests its cities, and choosing a city sets cityId. tv_submit
 * validates the form and sends it, and Response stores the chosen ids and closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Cities;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_add_new_address extends AppCompatActivity implements Add_new_addressView , UnauthorizedView {
    /**
     * Read from the "type" extra; the value "edit" turns on edit mode in onCreate and picks which
     * success toast Response shows.
     */
    public String addressType;
    public ClsSharedPreference sharedPreference ;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public Context context;
    public @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    public @BindView(R.id.tv_title)
    TextView tv_title;
    public @BindView(R.id.tv_submit)
    TextView tv_submit;
    public @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.sp_state)
    public Spinner state_selector;
    @BindView(R.id.sp_city)
    public Spinner city_selector;
    /**
     * Stays empty unless edit mode fills it from the intent, and is passed unchanged to
     * set_address.
     */
    private String communication_uuid = "";
    @BindView(R.id.pb_city)
    public AVLoadingIndicatorView pb_city;

    @BindView(R.id.pb_provinces_supply_tools_seller)
    public AVLoadingIndicatorView pb_provices;

    @BindView(R.id.tv_retryState)
    public TextView tv_retryState;
    @BindView(R.id.tv_retryCity)
    public TextView tv_retryCity;
    public @BindView(R.id.root)
    RelativeLayout root;
    private Add_new_address_Presenter add_new_address_presenter;
    /**
     * cityId -1 means no city is chosen, and validate rejects it; provinceId 0 stops tv_retryCity
     * from loading cities. InitView overwrites both with the ids stored in the preference.
     */
    private int cityId = -1, provinceId = 0;
    private String cityName;
    private Adapter_Cities adapterCities;
    private Adapter_Provinces adapterProvinces;
    /**
     * Hold the single hint item that setUpAdapter shows before any server list arrives.
     */
    private List<Obj_Provinces> state, city;
    public @BindView(R.id.et_address) EditText et_address;
    public @BindView(R.id.et_postcode) EditText et_postcode;
    /**
     * Also runs from the retry buttons. Provinces are requested only when connected; otherwise the
     * no-connection layout stays visible.
     */
    private void InitView() {
        add_new_address_presenter = new Add_new_address_Presenter(retrofitApi, this ,this);
        if (Global.NetworkConnection(context)) {
            add_new_address_presenter.GetProvinces();
            rlNoWifi.setVisibility(View.GONE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
        sharedPreference = new ClsSharedPreference(this);
        add_new_address_presenter = new Add_new_address_Presenter(retrofitApi,this,this);
        // The ids are read back from the preference, so edit-mode values written in onCreate take
        // effect here, as do the ids stored by an earlier successful save.
        provinceId=sharedPreference.getIdProvince();

        cityId=sharedPreference.getIdCity();
        // Re-arms the one-time preselection, so a retry restores the saved province and city as
        // well.
        changeCity=true;
    }
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        InitView();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        context = this;
        ButterKnife.bind(this);
          sharedPreference = new ClsSharedPreference(context);
           tv_title.setText("افزودن آدرس جدید");
        // Must run after ButterKnife.bind, because it sets adapters on the bound spinners.
        setUpAdapter();
        ((Global) getApplication()).getGitHubComponent().inject_new_address(this);
        add_new_address_presenter = new Add_new_address_Presenter(retrofitApi, this,this);
        addressType = getIntent().getStringExtra("type");
        // The edit-mode ids go into the preference rather than the fields because InitView reads
        // them from there. A missing extra becomes -1, which matches no list item, so nothing is
        // preselected.
        if (addressType.equals("edit")) {
            communication_uuid = getIntent().getStringExtra("communication_uuid");
            et_postcode.setText(getIntent().getStringExtra("postal_code"));
            et_address.setText(getIntent().getStringExtra("address"));
            sharedPreference.setIdCity(getIntent().getIntExtra("city_id",-1));
            sharedPreference.setIdProvince(getIntent().getIntExtra("provinceId",-1));
        }
        InitView();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (validate()) {
            if (Global.NetworkConnection(context)) {
                // cityId is whatever the city spinner last reported, and communication_uuid is
                // empty for a new address.
                add_new_address_presenter.set_address(sharedPreference.get_api_token(), sharedPreference.get_uuid(), communication_uuid, et_address.getText().toString(), et_postcode.getText().toString(), cityId, 0);
            } else
                Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick(R.id.tv_retryCity)
    public void tv_retryCity(){
        // provinceId 0 means no province has been chosen yet, so retrying cities does nothing.
        if(provinceId!=0)
        add_new_address_presenter.GetCities(provinceId);
    }
    @OnClick(R.id.tv_retryState)
    public void tv_retryState(){
        add_new_address_presenter.GetProvinces();
    }

    /**
     * Checks run in order and only the first failure shows a snackbar. The order is: a city is
     * chosen, the trimmed address has at least 10 characters, and the untrimmed postal code has
     * exactly 10 characters. For example, cityId 5, a 20-character address and postcode "12345"
     * (length 5) fail on the third check and return false.
     */
    public boolean validate() {
        boolean valid = false;
        String address = et_address.getText().toString().trim();
        String code_post = et_postcode.getText().toString();
        if (cityId==-1) {
            Snackbar.make(root, "شهر را انتخاب کنید", Snackbar.LENGTH_SHORT).show();
        } else if (address.isEmpty() || address.length()<10) {
            Snackbar.make(root, "آدرس را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        }else if(code_post.isEmpty() ||code_post.length()!=10){
            Snackbar.make(root, "کد پستی را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        }else {
            valid = true;
        }

        return valid;
    }

    /**
     * Set true by InitView and cleared only by GetCities. Because GetProvinces leaves it set, the
     * city list that follows a province list also preselects the stored city.
     */
    private boolean changeCity;
    @Override
    public void GetCities(Ser_Provinces_City ser_provinces_city) {
        // Every response replaces the adapter, so stale cities from the previous province
        // disappear.
        adapterCities = new Adapter_Cities(Act_add_new_address.this, R.layout.spinner_cities_provinces,  ser_provinces_city.getList_data());
        city_selector.setAdapter(adapterCities);

        if(changeCity) {
            // If several items share the stored id, the last one wins. If none matches, no
            // selection call is made.
            for (int i = 0; i < ser_provinces_city.getList_data().size(); i++)
                if (ser_provinces_city.getList_data().get(i).getId() == cityId) {
                    city_selector.setSelection(i);
                }
            changeCity=false;
        }
        // Whenever the spinner reports a selection, cityId and cityName take that item's values,
        // which validate checks and Response later stores.
        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                cityId =ser_provinces_city.getList_data().get(position).getId() ;
                cityName = ser_provinces_city.getList_data().get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

    }

    @Override
    public void GetProvinces(Ser_Provinces_City ser_provinces) {
        adapterProvinces = new Adapter_Provinces(Act_add_new_address.this, R.layout.spinner_cities_provinces, ser_provinces.getList_data());
        state_selector.setAdapter(adapterProvinces);
        // Preselects the stored province without clearing changeCity.
        if(changeCity) {
            for (int i = 0; i < ser_provinces.getList_data().size(); i++)
                if (ser_provinces.getList_data().get(i).getId() == provinceId) {
                    state_selector.setSelection(i);
                }
        }
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Choosing a province, including one the spinner reports after preselection,
                // requests that province's cities and records provinceId. The anonymous listener
                // reaches the private fields through the static helpers below.
                getPresenter(Act_add_new_address.this).GetCities(ser_provinces.getList_data().get(position).getId());
                    setProvinceId(Act_add_new_address.this,ser_provinces.getList_data().get(position).getId()) ;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

    }


    @Override
    public void SetLogOut() {
        // The server is notified, but the session is cleared and Splash is started in a fresh task
        // right away, without waiting for the logout callbacks.
        add_new_address_presenter.Logout(
                sharedPreference.get_uuid()
                , sharedPreference.get_api_token()
                , Global.getDeviceId(context)
                , Global.getMacAddr()
                , 0
        );
        sharedPreference.logoutUser();
        Intent iLogin = new Intent(this, Splash.class);
        iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(iLogin);
        finish();
    }

    @Override
    public void showWait() {
        // The submit button is hidden while the request runs, so it cannot be pressed again until
        // removeWait.
        tv_submit.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        loading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }
    @Override
    public void showWaitCities() {
        pb_city.setVisibility(View.INVISIBLE);
        // The city spinner stays disabled until removeWaitCities, so no city can be chosen while
        // the list loads.
        city_selector.setEnabled(false);
        tv_retryCity.setVisibility(View.GONE);
    }
    @Override
    public void showWaitProvinces() {
        pb_provices.setVisibility(View.INVISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(true);
    }

    @Override
    public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);

    }

    @Override
    public void Response(Ser_Status_Change rs) {
        // On success the province, city id and city name are saved, so the next time this screen
        // opens those choices are preselected. A false status keeps the screen open for another
        // try.
        if (rs.isStatus()) {
           sharedPreference.set_address(true);
           sharedPreference.setIdProvince(provinceId);
           sharedPreference.submitIdCity(cityId,cityName);
            if (addressType.equals("edit")) {
                Toast.makeText(context, "آدرس ویرایش شد", Toast.LENGTH_SHORT).show();
            }else
                Toast.makeText(context, "آدرس جدید اضافه شد", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(context, "مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure(Ser_Status_Change rs) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Server errors on the city and province loads show their own retry view, which the matching
     * showWait hides again.
     */
    @Override
    public void onServerFailureCities(Ser_Provinces_City ser_provinces_city) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
       tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(Ser_Provinces_City ser_provinces_city) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);

    }

    /**
     * Used for a submit that fails without any server answer; the form stays as it is.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureCities(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureProvinces(String t) {
        Toast.makeText(this    , R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }
    @Override
    public void onFailure_logout(String t) {
        // Every logout outcome, whether failure, response or server failure, clears the session
        // and returns to Splash in the same way.
        sharedPreference.logoutUser();
        Intent iLogin = new Intent(context, Splash.class);
        iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(iLogin);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change rs) {
        sharedPreference.logoutUser();
        Intent iLogin = new Intent(context, Splash.class);
        iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(iLogin);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServerFailure_logout(Ser_Status_Change rs) {
        sharedPreference.logoutUser();
        Intent iLogin = new Intent(context, Splash.class);
        iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(iLogin);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
    /**
     * Each spinner starts with one hint item and no id, shown until GetProvinces or GetCities
     * replaces the adapter.
     */
    public void setUpAdapter() {
        city = new ArrayList<>();
        state = new ArrayList<>();
        Obj_Provinces objCounty = new Obj_Provinces();
        objCounty.setName("شهر");
        Obj_Provinces objState = new Obj_Provinces();
        objState.setName("استان");
        city.add(objCounty);
        state.add(objState);
        adapterCities = new Adapter_Cities(Act_add_new_address.this, R.layout.spinner_cities_provinces, city);
        adapterProvinces = new Adapter_Provinces(Act_add_new_address.this, R.layout.spinner_cities_provinces, state);
        city_selector.setAdapter(adapterCities);
        state_selector.setAdapter(adapterProvinces);

    }

    /**
     * Static accessors let the anonymous spinner listeners read and write this instance's private
     * state. Each setter returns the value it assigned.
     */
    public static Add_new_address_Presenter getPresenter(Act_add_new_address act_add_new_address) {
        return act_add_new_address.add_new_address_presenter;
    }

    public static int setProvinceId(Act_add_new_address act_add_new_address, int id) {
        return act_add_new_address.provinceId = id;
    }

    public static int setCityId(Act_add_new_address act_add_new_address, int id) {
        return act_add_new_address.cityId = id;
    }

    public static String setCityName(Act_add_new_address act_add_new_address, String name) {
        return act_add_new_address.cityName = name;
    }



}
