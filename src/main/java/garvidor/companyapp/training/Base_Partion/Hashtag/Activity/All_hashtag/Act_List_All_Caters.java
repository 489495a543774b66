/*
 * onCreate sets up the hashtag row and the four-tab pager, then initi_list requests the hashtag
 * list through ApiCall.run. This activity is passed as both the result view and the unauthorized
 * view. Response stores the list in carets, picks a hashtag, and select pushes it to every tab
 * that already has a view. The fragment lifecycle callback catches tabs whose views appear later.
 * The chosen title lives in caret, which the row's adapter reads to colour the selected entry.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * All hashtags in a row, and for the chosen one (extra "caret", else the first) what carries it, in four tabs:
 * trainings, files, forum posts and channel posts.
 */
public class Act_List_All_Caters extends AppCompatActivity implements TView<Ser_Carets>, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_carets)
    public RecyclerView rv_carets;
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Passed to every ApiCall made here, so the list request and the logout share one container.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled only by Response and read by CaretAdapter; once it is non-empty, the lifecycle
     * callback treats the hashtags as arrived.
     */
    private final List<Obj_Carets> carets = new ArrayList<>();
    private final CaretAdapter caretAdapter = new CaretAdapter();
    /**
     * Not final because onCreate swaps these for fragments the fragment manager restored.
     * FragmentPagerAdapter reuses a fragment it finds under its tag and then never calls getItem,
     * so without the swap select would reach fresh fragments that never get a view.
     */
    private Frg_Hashtag_Train frgTrain = new Frg_Hashtag_Train();
    private Frg_Hashtag_File frgFile = new Frg_Hashtag_File();
    private Frg_Hashtag_Forum frgForum = new Frg_Hashtag_Forum();
    private Frg_Hashtag_channel frgChannel = new Frg_Hashtag_channel();
    private ClsSharedPreference sharedPreference;
    /**
     * The chosen hashtag title: the "caret" extra, else the first title once the list arrives. It
     * stays null until one of these sets it.
     */
    private String caret;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_caters);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_allcarets_list(this);
        // May be null when the screen opens without a hashtag; Response then chooses the first
        // one.
        caret = getIntent().getStringExtra("caret");
        tv_title.setText(R.string.hashtags);
        rv_carets.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_carets.setAdapter(caretAdapter);
        // Runs before the pager's adapter exists, so the tabs array below holds the restored
        // instances.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof Frg_Hashtag_Train) frgTrain = (Frg_Hashtag_Train) f;
            if (f instanceof Frg_Hashtag_File) frgFile = (Frg_Hashtag_File) f;
            if (f instanceof Frg_Hashtag_Forum) frgForum = (Frg_Hashtag_Forum) f;
            if (f instanceof Frg_Hashtag_channel) frgChannel = (Frg_Hashtag_channel) f;
        }
        Fragment[] tabs = {frgTrain, frgFile, frgForum, frgChannel};
        int[] titles = {R.string.tab_trainings, R.string.tab_files, R.string.tab_forum, R.string.channels};
        // A limit of 3 keeps all four tabs created and alive, so their views survive tab switches
        // and select can reach each of them.
        view_pager.setOffscreenPageLimit(tabs.length - 1);
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        tab_layout.setupWithViewPager(view_pager);
        // a tab made after the hashtags came shows the chosen one as soon as its view is there
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // The check is on carets, not on caret, so a hashtag given by the extra reaches no
                // tab until the list request succeeds. The callback also fires for fragments
                // outside the pager, and load ignores those by identity.
                if (!carets.isEmpty()) load(f, caret);
            }
        }, false);
        initi_list();
    }

    private void initi_list() {
        if (Global.NetworkConnection(this)) {
            // The arguments after the token and uuid are fixed values.
            ApiCall.run(retrofitInterface.get_carets_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0, 1), disposable, this, this);
        } else {
            // Offline, no request is made; the no-network panel's retry calls initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /** Shows what carries the hashtag in every tab already made. */
    private void select(String title) {
        caret = title;
        // Redraws every row so the highlight colour moves to the new choice.
        caretAdapter.notifyDataSetChanged();
        for (Fragment tab : new Fragment[]{frgTrain, frgFile, frgForum, frgChannel}) load(tab, title);
    }

    /** Shows what carries the hashtag in the tab, once its view is made. */
    private void load(Fragment tab, String title) {
        // A tab without a view yet is skipped here and loaded later by onFragmentViewCreated.
        if (tab.getView() == null) return;
        if (tab == frgTrain) frgTrain.initi_list(title);
        // The file and forum tabs get get_caret and then initi_list; the training and channel tabs
        // get initi_list only.
        if (tab == frgFile) {
            frgFile.get_caret(title);
            frgFile.initi_list(title);
        }
        if (tab == frgForum) {
            frgForum.get_caret(title);
            frgForum.initi_list(title);
        }
        if (tab == frgChannel) frgChannel.initi_list(title);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Both the no-network panel and the server-error panel retry through here; showWait hides
        // both panels when the new call starts.
        initi_list();
    }

    @Override
    public void Response(Ser_Carets response) {
        carets.clear();
        carets.addAll(response.getData());
        // Example: no extra and titles [a, b] give caret "a", and select loads "a". An extra "x"
        // that is not in the list stays chosen, so no row is highlighted but the tabs still load
        // "x". An empty list with no extra leaves caret null and only redraws the empty row.
        if (caret == null && !carets.isEmpty()) caret = carets.get(0).getTitle();
        if (caret != null) select(caret);
        else caretAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Carets response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Logging out goes through ApiCall.logoutToSplash with this activity's disposable.
        ApiCall.logoutToSplash(this, retrofitInterface, this, disposable);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }

    @Override
    public void onFailure_logout(String message) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
    }

    private class CaretAdapter extends RecyclerView.Adapter<CaretAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caret, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String title = carets.get(position).getTitle();
            holder.tvTitle.setText("#" + title);
            // Compares against caret at bind time, so select's notifyDataSetChanged is what
            // refreshes the highlight.
            holder.tvTitle.setTextColor(getResources().getColor(title.equals(caret) ? R.color.colorPrimary : R.color.text_secondery));
            // The title is captured at each bind, so a recycled row selects the title it now
            // shows.
            holder.itemView.setOnClickListener(view -> select(title));
        }

        @Override
        public int getItemCount() {
            return carets.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvTitle;

            Holder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
