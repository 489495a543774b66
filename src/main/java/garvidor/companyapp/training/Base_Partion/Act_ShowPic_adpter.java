/*
 * Displays a list of image URLs as swipeable pages, starting at a requested page, with a page
 * indicator linked to the pager. onCreate binds the views and reads the list, start position and
 * several other values from the launching intent. initSlider then hands the list to SlideAdapter
 * and attaches the indicator to the pager. The window is marked FLAG_SECURE, which blocks
 * screenshots and hides the content in recent-apps previews.
 */
package garvidor.companyapp.training.Base_Partion;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Component.CirclePageIndicatorr;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.SlideAdapter;

public class Act_ShowPic_adpter extends AppCompatActivity {
    /**
     * Filled from the launching intent in onCreate. img_list, img_position, type and key_number
     * are the values that reach initSlider.
     */
    private int img_count;
    private int img_position;
    private List<String> img_list;
    private List<String> description_list;
    private Context contInst;
    /**
     * Defaults to 0 and is overwritten from the intent's type extra, which itself falls back to 0.
     * It is passed straight to SlideAdapter.
     */
    private int type = 0;
    private int key_number;
    private String type_file;
    private String file_name;
    private String link;
    private String token;
    private Animation animationGoTop;
    private Animation animationGoBottom;

    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.indicator_tmain)
    public CirclePageIndicatorr indicator_tmain;

    /**
     * Page listener registered on the indicator. All three callbacks have empty bodies, so a page
     * change causes no action in this activity.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset,
                                   final int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
        }

        @Override
        public void onPageSelected(final int position) {
        }
    }

    private void initSlider(List<String> list, List<String> description_list) {
        indicator_tmain.setOnPageChangeListener(new PageChangeListener());
        // The adapter must be set before setCurrentItem, because ViewPager ignores setCurrentItem
        // while it has no adapter or no pages.
        pager.setAdapter(new SlideAdapter(contInst, list, description_list, type, key_number));
        // ViewPager clamps the position to the last page. For example, with 3 images and
        // img_position 5, the pager opens on page index 2.
        pager.setCurrentItem(img_position);
        indicator_tmain.setViewPager(pager);
    }

    @Override
    public void attachBaseContext(final Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private ProgressDialog mProgressDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity, so the scale animations
        // replace the default exit transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpic);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
        contInst = Act_ShowPic_adpter.this;
        new ClsSharedPreference(contInst);
        Intent intent = getIntent();
        // Missing int extras fall back to 0. getStringArrayListExtra returns null when img_url is
        // absent, and that null is handed on to SlideAdapter.
        img_count = intent.getIntExtra("img_count", 0);
        img_position = intent.getIntExtra("img_position", 0);
        img_list = intent.getStringArrayListExtra("img_url");
        link = intent.getStringExtra("link");
        type = intent.getIntExtra("type", 0);
        int status = intent.getIntExtra("status", 0);
        type_file = intent.getStringExtra("type_file");
        int course_id = intent.getIntExtra("course_id", 0);
        file_name = intent.getStringExtra("file_name");
        token = intent.getStringExtra("token");
        int idfile = intent.getIntExtra("idfile", 0);
        key_number = intent.getIntExtra("key_number", 0);
        initSlider(img_list, description_list);
        // Two 300 ms vertical slides are built here. One moves a view up 180 pixels from its
        // place; the other moves it from 180 pixels above back down. They are stored but not
        // started in this method.
        animationGoTop = new TranslateAnimation(0.0f, 0.0f,
                0.0f, -180f);
        animationGoTop.setDuration(300);

        animationGoBottom = new TranslateAnimation(0.0f, 0.0f,
                -180, 0.0f);
        animationGoBottom.setDuration(300);
    }


    /**
     * The back icon just calls finish(), so unlike the back key it skips the scale exit animation.
     */
    @OnClick(R.id.ivback)
    public void ivback() {
        finish();
    }
}
