/*
 * Sets up the window in a fixed order: it wraps the base context, inflates the layout, injects,
 * binds the views, then adds Frg_Profile only once. The back arrow closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/** The profile screen: a title bar over Frg_Profile. */
public class Act_Profile_with_fragment extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void attachBaseContext(Context newBase) {
        // The ViewPump wrapper routes every view this activity inflates through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_with_fragment);
        ((Global) getApplication()).getGitHubComponent().inject_profilewith_fragment(this);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        tv_title.setText("Profile");
        // On recreation the fragment manager restores the existing Frg_Profile, so replacing it
        // again would throw away the restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new Frg_Profile()).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }
}
