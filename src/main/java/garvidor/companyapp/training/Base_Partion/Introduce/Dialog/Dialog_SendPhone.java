/*
 * Activity that sends a mobile number and a product uuid to the server in two steps. The first
 * valid submit runs the check request. A positive answer shows the returned name, relabels the
 * button and remembers the number. The next submit with the same number then sends the add request
 * with the product uuid from the intent. A successful add sets Global.add_user and closes the
 * activity; cancel closes it at once.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;

public class Dialog_SendPhone extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApi;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private EditText et_country_code, et_mobile;
    private TextView tv_name, tv_submit;
    private View pb_submit;
    private String productUuid, checkedMobile;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_phone);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_Add_Check(this);
        sharedPreference = new ClsSharedPreference(this);
        productUuid = getIntent().getStringExtra("product_uuid");
        et_country_code = findViewById(R.id.et_country_code);
        et_mobile = findViewById(R.id.et_mobile);
        tv_name = findViewById(R.id.tv_name);
        tv_submit = findViewById(R.id.tv_submit);
        pb_submit = findViewById(R.id.pb_submit);
        tv_submit.setOnClickListener(v -> submit());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }

    private void submit() {
        String mobile = et_mobile.getText().toString().trim();
        String country = et_country_code.getText().toString().trim();
        // Six characters after trimming, such as "123456", or an empty country code stops here
        // with a toast and sends no request.
        if (mobile.length() < 7 || country.isEmpty()) {
            Toast.makeText(this, "شماره موبایل را درست وارد کنید", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection(this)) {
            Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        } else if (!(country + mobile).equals(checkedMobile)) {
            call(retrofitApi.introduce_check(sharedPreference.get_api_token(), sharedPreference.get_uuid(), country, mobile, 0, 1),
                    check -> {
                        if (check.getStatus()) {
                            // Only a successful check stores the number. A failed check keeps the
                            // earlier value, so the new input is checked again on the next submit.
                            checkedMobile = country + mobile;
                            tv_name.setText(check.getName());
                            tv_name.setVisibility(View.VISIBLE);
                            tv_submit.setText("تایید و اشتراک");
                        } else {
                            Toast.makeText(this, check.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            call(retrofitApi.introduce_add(sharedPreference.get_api_token(), sharedPreference.get_uuid(), country, mobile, productUuid, 0, 1),
                    add -> {
                        Toast.makeText(this, add.getMessage(), Toast.LENGTH_SHORT).show();
                        if (add.getStatus()) {
                            // The flag is set before finish, so it is already in place when this
                            // activity closes.
                            Global.add_user = true;
                            finish();
                        }
                    });
        }
    }

    private <T> void call(Observable<Response<T>> request, ApiCall.On<T> answer) {
        // Every request shares the activity's disposable and the pb_submit progress view, and its
        // parsed body goes to answer.
        ApiCall.run(request, disposable, this, pb_submit, null, answer);
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the subscriptions held in the shared container, so late answers do not
        // touch the views of a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
