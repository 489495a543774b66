/*
 * Runs a tabbed search screen. The query comes from the launching intent's "text_search" extra, is
 * shown in the search field, and is passed to SearchPresenterTab, which calls back OnCreateFrags
 * with the tab fragments. OnCreateFrags drops the product tab when config type 11 has status 0,
 * builds the pager adapter, opens the last page and wires up the tab strip. Each text change and
 * each keyboard search action re-runs the query on the fragment of the current page. Each page
 * switch re-runs the stored query on the newly shown fragment. The value field carries the latest
 * query between these paths.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Frg_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Search extends AppCompatActivity implements SearchTabView {

    //widget
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.etSearch)
    public EditText etSearch;

    private Frg_Train frg_train;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private ViewPager_Forum adapter;
    private List<Obj_Configs> configs;
    private SearchPresenterTab searchPresenterTab;

    private static final int CATEGORY = 1;
    /**
     * Latest query text. searchText, onCreate and the page-change listener all share it, so a
     * newly selected tab is searched with whatever was typed last.
     */
    private String value = "";
    private String p_uuid = "";
    private boolean shopActive = true;

    /**
     * Consumes only the keyboard's search action, returning true so the default editor handling is
     * skipped. Any other action returns false and falls through to the normal behaviour.
     */
    private boolean handleEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            searchText(etSearch.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Depends on adapter, which is only assigned once OnCreateFrags has run. Only
     * Frg_Dictionary_Words is searched through doSearch; the other four types use InitList. A
     * fragment of any other type is ignored.
     */
    private void searchText(String string) {
        value = string;
        // Fragment list order matches page order because the adapter is built from the same list,
        // so the current item index selects the visible tab's fragment.
        Fragment fragment = adapter.getFragmentList().get(viewPager.getCurrentItem()).getFragment();
        if (fragment instanceof Frg_Product) {
            ((Frg_Product) fragment).InitList(value);
        } else if (fragment instanceof Frg_File) {
            ((Frg_File) fragment).InitList(value);
        } else if (fragment instanceof Frg_Fasl) {
            ((Frg_Fasl) fragment).InitList(value);
        } else if (fragment instanceof Frg_Train) {
            ((Frg_Train) fragment).InitList(value);
        } else if (fragment instanceof Frg_Dictionary_Words) {
            ((Frg_Dictionary_Words) fragment).doSearch(value);
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        contInst = this;
        configs = new ArrayList<>();
        // getStringExtra returns null when the extra is absent, so the query falls back to an
        // empty string rather than null.
        if (getIntent().getStringExtra("text_search") != null) {
            value = getIntent().getStringExtra("text_search");
        } else {
            value = "";
        }
        // Runs before the TextWatcher is attached, so filling in the initial query does not fire
        // searchText.
        etSearch.setText(value);
        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenterTab = new SearchPresenterTab(this, this);
        // The presenter is expected to call back OnCreateFrags with the fragments for the query.
        searchPresenterTab.OnCreateOrders(value);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Searches again on every edit, including deletions, so an emptied field searches
                // the current tab with an empty string.
                searchText(editable.toString());
            }
        });
        etSearch.setOnEditorActionListener(this::handleEditorAction);
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> fragList) {
        try {
            // Adds to the list without clearing it, so configs loaded earlier stay in front of the
            // new ones.
            configs.addAll(Splash.GetConfigs(contInst));
            // config type 11: hide the product tab when the shop is disabled
            if (configs.get(Global.getPositionTypeConfig(configs, 11)).getStatus() == 0) {
                // Removes only the first Frg_Product and breaks straight away, so the index loop
                // never continues over the shifted list. For example, pages [Train, File, Product,
                // Fasl] become [Train, File, Fasl].
                for (int i = 0; i < fragList.size(); i++) {
                    if (fragList.get(i).getFragment() instanceof Frg_Product) {
                        fragList.remove(i);
                        shopActive = false;
                        break;
                    }
                }
            }

            adapter = new ViewPager_Forum(getSupportFragmentManager(), fragList);
            viewPager.setAdapter(adapter);
            // Clears the four per-tab flags in ClsSharedPreference before any page is shown.
            sharedPreference.setFrgproduct(false);
            sharedPreference.setFrgfile(false);
            sharedPreference.setFrgFasl(false);
            sharedPreference.setFrgTrain(false);

            // Opens on the last page; with four pages that is index 3.
            viewPager.setCurrentItem(adapter.getCount() - 1);
            // Must come after setAdapter, because Adapter_SearchTab reads pager.getAdapter() in
            // its constructor.
            recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(Act_Search.this, viewPager));
            // A PageIndicator stands in as the page-change listener; only onPageSelected does any
            // work.
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void notifyDataSetChanged() {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Applies the stored query to the newly selected page's fragment, so the tab
                    // being switched to shows results for the current text.
                    Fragment fragment = adapter.getFragmentList().get(position).getFragment();
                    if (fragment instanceof Frg_Product) {
                        ((Frg_Product) fragment).InitList(value);
                    } else if (fragment instanceof Frg_File) {
                        ((Frg_File) fragment).InitList(value);
                    } else if (fragment instanceof Frg_Fasl) {
                        ((Frg_Fasl) fragment).InitList(value);
                    } else if (fragment instanceof Frg_Train) {
                        ((Frg_Train) fragment).InitList(value);
                    } else if(fragment instanceof Frg_Dictionary_Words){
                        ((Frg_Dictionary_Words) fragment).doSearch(value);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void setCurrentItem(int item) {
                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
                }

                @Override
                public void setViewPager(ViewPager pager) {
                }

                @Override
                public void setViewPager(ViewPager pager, int initialPosition) {
                }
            });
        } catch (Exception e) {
            // Any exception in setup, including one from the config lookup, is printed here and
            // the remaining wiring steps after it are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views of
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void passVal(Frg_Train activeTrain) {
        frg_train = activeTrain;
    }
}
