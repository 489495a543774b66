/*
 * Shows a four-page tabbed screen whose pages are fragment instances held in fields. onCreate
 * binds views, sets the title and calls initiTab. initiTab reuses any fragments the fragment
 * manager already holds, builds the pager adapter, links the tabs to the pager and styles the tab
 * labels. Selecting the first, second or fourth page makes that page's fragment reload its list.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_Reagent_Fragment extends AppCompatActivity {

    /**
     * Each field starts as a new instance. restoreFragments may replace it with the instance the
     * fragment manager already holds, so later calls reach the fragment that is actually attached.
     */
    public Frg_Best_Seller bestSellerFragment = new Frg_Best_Seller();
    public Frg_Subsets subsetsFragment = new Frg_Subsets();
    public Frg_ReagentWayIncome wayIncomeFragment = new Frg_ReagentWayIncome();
    public Frg_Reagent reagentFragment = new Frg_Reagent();
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;

    /**
     * Matches each held fragment by its runtime type. If several fragments share a type, the last
     * one in the manager's list wins. If none are held, as on a first launch, the fields keep
     * their fresh instances.
     */
    private void restoreFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Frg_Best_Seller)
                bestSellerFragment = (Frg_Best_Seller) fragment;
            else if (fragment instanceof Frg_Subsets)
                subsetsFragment = (Frg_Subsets) fragment;
            else if (fragment instanceof Frg_ReagentWayIncome)
                wayIncomeFragment = (Frg_ReagentWayIncome) fragment;
            else if (fragment instanceof Frg_Reagent)
                reagentFragment = (Frg_Reagent) fragment;
        }
    }

    /**
     * The steps must run in this order. Restoring comes first so the adapter gets the right
     * instances. setCustomFont runs only after setupWithViewPager, because the tab label views
     * exist only once the tabs are built from the adapter.
     */
    private void initiTab() {
        restoreFragments();
        setupViewPager(viewpager);
        tablayout.setupWithViewPager(viewpager);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the order of addFragmentWithTitle in setupViewPager. Page 2
                // holds wayIncomeFragment and has no case, so selecting it reloads nothing.
                switch (position) {
                    case 0:
                        bestSellerFragment.initiList();
                        break;
                    case 1:
                        subsetsFragment.initiList();
                        break;
                    case 3:
                        reagentFragment.initiList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setCustomFont();
    }

    private void setupViewPager(ViewPager svpViewpager) {
        Item_ViewPager_File viewpageradapter = new Item_ViewPager_File(getSupportFragmentManager());
        // The order of these calls fixes the page indexes 0 to 3 that onPageSelected and
        // setCurrentItem rely on.
        viewpageradapter.addFragmentWithTitle(bestSellerFragment, "برترین ها");
        viewpageradapter.addFragmentWithTitle(subsetsFragment, "زیر مجموعه");
        viewpageradapter.addFragmentWithTitle(wayIncomeFragment, "آموزش");
        viewpageradapter.addFragmentWithTitle(reagentFragment, "اطلاعات");
        svpViewpager.setAdapter(viewpageradapter);
        // With a limit of 4, every page's neighbours on both sides stay within range, so none of
        // the four fragments has its view torn down while the user swipes.
        viewpager.setOffscreenPageLimit(4);
        tablayout.setSelectedTabIndicatorHeight(4);
        tablayout.setBackgroundColor(Color.WHITE);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));

        tablayout.setTabTextColors(getResources().getColor(R.color.gray_7c7c7c), getResources().getColor(R.color.black));
        // Opens the screen on the fourth page, the one holding reagentFragment.
        viewpager.setCurrentItem(3);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so view inflation goes
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offline_file);
        // Binding must come before the first use of tv_title and before initiTab touches the tab
        // layout and the pager.
        ButterKnife.bind(this);
        tv_title.setText(R.string.income);
        // The default income title stays unless the starting intent carries a non-null "title"
        // extra.
        if (getIntent().getStringExtra("title") != null)
            tv_title.setText(getIntent().getStringExtra("title"));
        sharedPreference = new ClsSharedPreference(this);
        initiTab();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the same scale animations as onClickBack, so both ways of leaving look alike.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    public void setCustomFont() {
        // Assumes the TabLayout's first child is the strip holding one view per tab. It walks each
        // tab's children and sets the Global.font asset typeface and 12 as the text size on every
        // TextView it finds.
        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), Global.font));
                    ((TextView) tabViewChild).setTextSize(12);

                }
            }
        }
    }


}
