/*
 * Shows the forum list: a view pager of three forum fragments with a tab strip, a category filter,
 * and buttons to go back or start a new conversation. onCreate binds the views, creates the
 * shared-preference store and starts ForumPresenter, and OnCreateFrags builds the pager from the
 * fragment models it receives. Page selection and filter results both end in an initi_list call on
 * the fragment at that page. That call gets an empty uuid when a page is reloaded and the chosen
 * uuid after filtering. Three per-fragment preference flags decide whether selecting a page
 * reloads it.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Forum extends AppCompatActivity implements ForumView {

    private ClsSharedPreference sharedPreference;
    private ViewPager_Forum adapter;
    /**
     * Request code used to open the category dialog; onActivityResult also checks the result code
     * against this same value.
     */
    private static final int CATEGORY = 1;
    //======================================= Default_________________________
    private Context contInst;

    //======================================= String_________________________
    private String type = "firstpage";
    //======================================= Presenter______________________
    private ForumPresenter productsListPresenter;
    /**
     * Index of the selected page; it starts at 2 to match setCurrentItem(2) in OnCreateFrags, and
     * onPageSelected keeps it updated.
     */
    public int pageViewPager = 2;
    //======================================= widget_________________________
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.iv_filter)
    public ImageView iv_filter;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    //======================================= Others_________________________
    private String p_uuid="";

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> mListFrags) {
        try {
            // The order of the model list decides which fragment sits at each index; the casts
            // below expect Frg_Forum_Third at 0, Frg_Forum_Second at 1 and Frg_Forum_First at 2.
            adapter = new ViewPager_Forum(getSupportFragmentManager(), mListFrags);
            viewPager.setAdapter(adapter);
            // With all three flags cleared, each page is reloaded with an empty uuid the first
            // time it is selected after this point.
            sharedPreference.setFrgForumFirst(false);
            sharedPreference.setFrgForumSecond(false);
            sharedPreference.setFrgForumThird(false);
            // This runs before the listener is added, so opening on page 2 does not fire
            // onPageSelected.
            viewPager.setCurrentItem(2);
            recyclerTabLayout.setUpWithAdapter(new Adapter_ForumTab(Act_Forum.this, viewPager));

            // Only onPageSelected does any work; the other PageIndicator methods are empty.
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    pageViewPager = position;
                    switch (position) {
                        case 0:
                            // Each case reads the flag of the fragment class at that index, and a
                            // false flag reloads that fragment. For example, selecting index 1
                            // while getFrgForumSecond() is false calls initi_list("") on
                            // Frg_Forum_Second.
                            boolean isClearData = !sharedPreference.getFrgForumThird();
                            if (isClearData)
                                ((Frg_Forum_Third) adapter.getItem(pageViewPager)).initi_list("");

                            break;

                        case 1:
                            boolean isClearData2 = !sharedPreference.getFrgForumSecond();
                            if (isClearData2)
                                ((Frg_Forum_Second) adapter.getItem(pageViewPager)).initi_list("");
                            break;

                        case 2:
                            boolean isClearData3 = !sharedPreference.getFrgForumFirst();
                            if (isClearData3)
                                ((Frg_Forum_First) adapter.getItem(pageViewPager)).initi_list("");
                            break;
                    }
                }


                @Override
                public void onPageScrollStateChanged(int i) {
                }


                @Override
                public void notifyDataSetChanged() {

                }

                @Override
                public void setViewPager(ViewPager view) {

                }

                @Override
                public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override
                public void setCurrentItem(int item) {

                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }

            });
        } catch (Exception e) {
            // Any exception during setup is only printed, and the steps after the failing one do
            // not run, so the pager may be left without its adapter, tab strip or listener.
            e.printStackTrace();
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context sends view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_filter)
    public void iv_filter() {
        Intent intent = new Intent(contInst, Dialog_SelectCategory.class);
        // The dialog's reply comes back in onActivityResult.
        startActivityForResult(intent, CATEGORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with result code 1 and non-null data is handled; its uuid extra goes to
        // initi_list on the fragment for the current page.
        if (resultCode == CATEGORY && data != null ) {
            String uuid = data.getStringExtra("uuid");
            // The case is chosen from getCurrentItem, but the fragment is fetched by
            // pageViewPager, so both must name the same page.
            switch (viewPager.getCurrentItem()) {

                case 0:
                    ((Frg_Forum_Third) adapter.getItem(pageViewPager)).initi_list(uuid);
                    break;
                case 1:
                    ((Frg_Forum_Second) adapter.getItem(pageViewPager)).initi_list(uuid);
                    break;

                case 2:
                    ((Frg_Forum_First) adapter.getItem(pageViewPager)).initi_list(uuid);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        ButterKnife.bind(this);
        contInst = this;
        // type keeps its "firstpage" default unless the starting intent carries a type extra.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        // This is created before the presenter starts because OnCreateFrags writes the three flags
        // through it.
        sharedPreference = new ClsSharedPreference(contInst);
        productsListPresenter = new ForumPresenter(this,this);
        productsListPresenter.OnCreateOrders();
        tv_title.setText(R.string.talar);
        iv_filter.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        // Opens the create screen with a plain start, without asking for a result.
        contInst.startActivity(intent);
    }
}
