/*
 * Shows a two-page discussion screen. onCreate binds the views, creates a DiscussPresenter with
 * this activity as its view, and calls OnCreateOrders on it. When the Disscuss_View callback
 * OnCreateFrags receives the page models, it fills the pager, resets two shared-preference flags,
 * opens page 1 and links a RecyclerTabLayout to the pager. After that, selecting a page loads its
 * list on demand: position 0 is cast to Frg_MyDiscuss and position 1 to Frg_AllDiscuss, and each
 * is loaded only while its flag is false.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.annotations.Nullable;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Discuss extends AppCompatActivity implements Disscuss_View {
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private ViewPager_Forum adapter;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private String product_uuid;
    private DiscussPresenter discussPresenter;
    /**
     * Holds the last selected page. It starts at 1 to match the page opened in OnCreateFrags, and
     * onActivityResult uses it to pick which fragment to reload.
     */
    public int pageViewPager = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        // Binding must follow setContentView because it looks up views in the layout just set, and
        // tv_title is used below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter is created after sharedPreference, so that when OnCreateFrags runs it
        // finds the preference helper already set.
        discussPresenter = new DiscussPresenter(this, contInst);
        discussPresenter.OnCreateOrders();
        tv_title.setText(R.string.user_quesion);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> allPmMessage_dataList) {
        // The adapter is kept in a field because onPageSelected and onActivityResult fetch
        // fragments from it by position.
        adapter = new ViewPager_Forum(getSupportFragmentManager(), allPmMessage_dataList);
        viewPager.setAdapter(adapter);
        // Both flags are reset to false so that the check in onPageSelected loads each tab's list
        // when its page is selected.
        sharedPreference.set_frg_alldiscuss(false);
        sharedPreference.set_frg_mydiscuss(false);
        // This opens the all-discussions page, and the listener is added only afterwards, so this
        // first selection does not go through onPageSelected.
        viewPager.setCurrentItem(1);
        // The tab adapter reads the pager's adapter in its constructor, so it has to be created
        // after setAdapter above.
        Adapter_DisscussTab adapter_bottom = new Adapter_DisscussTab(Act_Discuss.this, viewPager);

        recyclerTabLayout.setUpWithAdapter(adapter_bottom);
        // The PageIndicator serves here only as a page-change listener: onPageSelected does the
        // work, and its other methods are empty.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageViewPager = position;
                // For example, swiping to position 0 while the mydiscuss flag is false casts item
                // 0 to Frg_MyDiscuss and calls initi_list. Positions other than 0 and 1 do
                // nothing.
                switch (position) {
                    case 0:
                        if (!sharedPreference.get_frg_mydiscuss()) {
                            ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).initi_list();
                        }

                        break;
                    case 1:
                        if (!sharedPreference.get_frg_alldiscuss()) {
                            ((Frg_AllDiscuss) adapter.getItem(pageViewPager)).initi_list();
                        }

                        break;
                }


            }
        });

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPumpContextWrapper lets ViewPump step into view
        // inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned Intent while page 0 is showing reloads the Frg_MyDiscuss list. A result
        // without data, or one that arrives while page 1 is showing, changes nothing.
        if (data!=null)
        if (viewPager.getCurrentItem()==0)
            ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).initi_list();
    }
}
