/*
 * onCreate inflates the layout, binds views, injects retrofitApi and reads product_uuid from the
 * intent. It then places the fragment returned by createFragment in fl_training, and subclasses
 * override createFragment to swap the page's content. Later, get_slider_comment fills or hides the
 * slider and adds the comments fragment once when comments are allowed. show_wait, remove_wait and
 * try_again toggle the loading state.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import me.relex.circleindicator.CircleIndicator;

/** A training's page: its slider, the training fragment (information and courses) and, when allowed, comments. */
public class Act_Training_Single extends AppCompatActivity {

    /**
     * Set through inject_train_single in onCreate; the injector writes it directly, so it must not
     * become private.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.fl_comments)
    public FrameLayout fl_comments;
    @BindView(R.id.pb_wait)
    public AVLoadingIndicatorView pb_wait;
    /**
     * Read from the product_uuid intent extra before createFragment runs, so overrides can pass it
     * on. It is null when the extra is missing.
     */
    protected String product_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation in this activity goes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        // Must follow setContentView, since binding looks up the views just inflated.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_train_single(this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // On recreation the fragment manager restores the earlier fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_training, createFragment()).commit();
        }
    }

    /**
     * Override point for the page's main content. It runs in onCreate after product_uuid is set.
     */
    protected Fragment createFragment() {
        Frg_Training training = new Frg_Training();
        training.set_product_uuid(product_uuid);
        return training;
    }

    public void get_slider_comment(List<Obj_Slider> sliders, int comment_able) {
        if (sliders == null || sliders.isEmpty()) {
            rlLp_slider.setVisibility(View.GONE);
        } else {
            rlLp_slider.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
            // Half the value Global.getSizeScreen returns: for 1600 the slider is 800 tall.
            params.height = Global.getSizeScreen(this) / 2;
            rlLp_slider.setLayoutParams(params);
            mViewPager.setAdapter(new ImageSlideAdapter(this, sliders));
            indicator.setViewPager(mViewPager);
        }
        // The lookup keeps repeated calls from adding a second comments fragment. commitNow
        // attaches it synchronously, so initi_list runs on an already added fragment.
        if (comment_able == 1 && getSupportFragmentManager().findFragmentById(R.id.fl_comments) == null) {
            Frg_Comments comments = new Frg_Comments();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_comments, comments).commitNow();
            comments.initi_list();
        }
        // Runs on every call, so a later call with comment_able other than 1 hides a comments
        // fragment that was already added.
        fl_comments.setVisibility(comment_able == 1 ? View.VISIBLE : View.GONE);
    }

    public void show_wait() {
        pb_wait.setVisibility(View.VISIBLE);
    }

    public void remove_wait() {
        pb_wait.setVisibility(View.GONE);
    }

    public void try_again() {
        // Hides the spinner and the slider but leaves the comments container as it was.
        pb_wait.setVisibility(View.GONE);
        rlLp_slider.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
