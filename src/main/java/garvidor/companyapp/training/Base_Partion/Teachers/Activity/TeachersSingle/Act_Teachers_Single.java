/*
 * Shows one teacher's profile and a paged list of that teacher's courses, both from the
 * teachersingle endpoint. The activity passes itself to ApiCall.run as the TView. Page 1 fills the
 * header: name, course count, round photo, expandable description and resume, and social icons.
 * Every page appends courses to listinfo. current_paging is shared by the loading UI and the reply
 * handler to tell a first load from a next page. A scroll listener and the retry buttons drive
 * further calls to getTeacher. Social-icon clicks open a link, trying the matching app first and
 * then any browser.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;

public class Act_Teachers_Single extends AppCompatActivity implements TView<Ser_Teacher_Single> {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tvLoading_text)
    public TextView tvLoading_text;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvRetry)
    public TextView tvRetry;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_teacher_img)
    public ImageView iv_teacher_img;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_count_course)
    public TextView tv_count_course;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.rt_resume)
    public RichText rt_resume;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout llbutton_toggle;
    @BindView(R.id.llbutton_toggle_resume)
    public LinearLayout llbutton_toggle_resume;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.ll_resume)
    public LinearLayout ll_resume;
    @BindView(R.id.tvexpandview)
    public TextView tvexpandview;
    @BindView(R.id.tvexpandview_resume)
    public TextView tvexpandview_resume;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.iv_telegram)
    public ImageView iv_telegram;
    @BindView(R.id.iv_tweiter)
    public ImageView iv_tweiter;
    @BindView(R.id.iv_insta)
    public ImageView iv_insta;
    @BindView(R.id.iv_facebook)
    public ImageView iv_facebook;
    @BindView(R.id.iv_site)
    public ImageView iv_site;
    @BindView(R.id.cl_socialnetwork)
    public LinearLayout cl_socialnetwork;

    /**
     * Serves both as the collapsed line limit and as the marker toggle uses to tell a collapsed
     * text from an expanded one.
     */
    private static final int COLLAPSED_LINES = 4;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final List<Obj_Data> listinfo = new ArrayList<>();
    private Adapter_All_Train adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Set only when a page-1 reply arrives, and read by the social-icon click handlers.
     */
    private Ser_AboutUs.SocialNetworks socialNetworks;
    private String teacherUuid;
    /**
     * Starts at 1, is increased by the scroll listener and is reset to 1 by retry. Response and
     * showWait read it to choose between the full-screen load and the append.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_single);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        sharedPreference = new ClsSharedPreference(this);
        // Read from the "m_uuid" extra, and sent as is, even null, with every page request.
        teacherUuid = getIntent().getStringExtra("m_uuid");
        tv_title.setText("مدرس");
        // The adapter shares the listinfo instance, so changes to the list show after
        // notifyDataSetChanged.
        adapter = new Adapter_All_Train(this, "online", sharedPreference.get_Percent_Active());
        adapter.setData(listinfo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Clearing the flag before the request lets only one next-page load run. Response
                // sets it again only for a full page.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    getTeacher();
                }
            }
        });
        // Each toggle button expands or collapses only its own text section and label.
        llbutton_toggle.setOnClickListener(v -> toggle(rt_desc, tvexpandview));
        llbutton_toggle_resume.setOnClickListener(v -> toggle(rt_resume, tvexpandview_resume));
        getTeacher();
    }

    private void getTeacher() {
        if (Global.NetworkConnection(this)) {
            // When online, the activity itself receives the loading and result callbacks. When
            // offline, only the no-connection panel shows, and no request is made.
            ApiCall.run(retrofitApi.teachersingle(teacherUuid, current_paging, 0, 1), disposable, this, null);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void toggle(RichText text, TextView label) {
        // A text at exactly COLLAPSED_LINES is treated as collapsed. For example, maxLines 4
        // becomes unlimited and the label changes, and any other value goes back to 4.
        boolean collapsed = text.getMaxLines() == COLLAPSED_LINES;
        text.setMaxLines(collapsed ? Integer.MAX_VALUE : COLLAPSED_LINES);
        label.setText(collapsed ? "بستن" : "ادامه مطلب");
    }

    private void showText(String value, RichText text, LinearLayout section, TextView label) {
        // A null or whitespace-only value hides the whole section, and the text and label are left
        // untouched.
        if (value == null || value.trim().isEmpty()) {
            section.setVisibility(View.GONE);
            return;
        }
        section.setVisibility(View.VISIBLE);
        text.setRichText(value, this);
        // Every newly shown text starts collapsed to four lines with the expand label, whatever
        // state the toggle was in before.
        text.setMaxLines(COLLAPSED_LINES);
        label.setText("ادامه مطلب");
    }

    private static boolean has(String value) {
        // Besides null and blank strings, the literal "&nbsp;" also counts as no value, so an icon
        // holding only that entity stays hidden.
        return value != null && !value.trim().isEmpty() && !value.equals("&nbsp;");
    }

    @Override
    public void Response(Ser_Teacher_Single response) {
        Ser_Teacher_Single.Data data = response.getData();
        // The header is filled only on page 1, so later pages only append courses.
        if (current_paging == 1) {
            Ser_Teacher_Single.Information info = data.getInformation();
            tv_name.setText(info.getFullName());
            tv_count_course.setText(info.getProductCount() + " " + "دوره آموزشی");
            // The photo URL is the stored file base URL with the relative image path appended, and
            // is cropped to a circle.
            Glide.with(this).load(sharedPreference.get_file_url() + info.getImage())
                    .placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_teacher_img);
            showText(info.getDescription(), rt_desc, ll_desc, tvexpandview);
            showText(info.getResume(), rt_resume, ll_resume, tvexpandview_resume);
            socialNetworks = info.getSocialNetworks();
            boolean anyNetwork = false;
            if (socialNetworks != null) {
                // The non-short-circuit |= makes every show call run, so each icon gets its
                // visibility set even after an earlier one was found. With ||, later icons would
                // keep their previous state.
                anyNetwork |= show(iv_telegram, socialNetworks.getTelegram());
                anyNetwork |= show(iv_tweiter, socialNetworks.getTwitter());
                anyNetwork |= show(iv_insta, socialNetworks.getInstagram());
                anyNetwork |= show(iv_facebook, socialNetworks.getFacebook());
                anyNetwork |= show(iv_site, socialNetworks.getWebsite());
            }
            // The whole social row is hidden unless at least one network has a usable value,
            // including when the reply has no social_networks.
            cl_socialnetwork.setVisibility(anyNetwork ? View.VISIBLE : View.GONE);
            // Clearing before appending makes a retry from page 1 replace the list instead of
            // repeating items already shown.
            listinfo.clear();
        }
        // A missing list is treated as an empty page, so a course-less teacher still reaches the
        // empty-list text.
        List<Obj_Data> page = data.getList() == null ? new ArrayList<>() : data.getList();
        listinfo.addAll(page);
        adapter.notifyDataSetChanged();
        // Another page is requested only after a full page. If meta gives 10 per page, 10 items
        // allow more and 3 items stop paging, as does a reply without meta.
        mHaveMoreDataToLoad = data.getMeta() != null && page.size() == data.getMeta().getPerPage();
        tvNoitem.setText(R.string.no_train);
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean show(ImageView icon, String value) {
        // Sets the icon's visibility and returns the same test result, so the caller can know
        // whether anything was shown.
        icon.setVisibility(has(value) ? View.VISIBLE : View.GONE);
        return has(value);
    }

    private void open(String url, String appPackage) {
        // With a package set, only that app may handle the link. If it is not installed, the call
        // repeats once without a package so any browser can open it. Only when that also fails
        // does a toast appear.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (appPackage != null) intent.setPackage(appPackage);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (appPackage != null) open(url, null);
            else Toast.makeText(this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_telegram)
    public void iv_telegram() {
        // Telegram and Instagram links try their app first. Twitter, Facebook and the website go
        // straight to whatever handles the URL.
        open(Global.BASE_URL_TELEGRAM + socialNetworks.getTelegram(), Global.TELEGRAM_PACKAGE);
    }

    @OnClick(R.id.iv_tweiter)
    public void iv_tweiter() {
        open(Global.BASE_URL_TWITTER + socialNetworks.getTwitter(), null);
    }

    @OnClick(R.id.iv_insta)
    public void iv_insta() {
        open(Global.BASE_URL_INSTAGRAM + socialNetworks.getInstagram(), Global.INSTAGRAM_PACKAGE);
    }

    @OnClick(R.id.iv_facebook)
    public void iv_facebook() {
        open(Global.BASE_URL_FACEBOOK + socialNetworks.getFacebook(), null);
    }

    @OnClick(R.id.iv_site)
    public void iv_site() {
        String site = socialNetworks.getWebsite();
        open(site.startsWith("http") ? site : "http://" + site, null);
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View v) {
        // Retrying always starts over from page 1, so Response refills the header and clears the
        // course list.
        current_paging = 1;
        getTeacher();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the content behind a full-screen loader, and later pages show only
        // the small progress view below the list.
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        // Resets both loading indicators and shows the content, whichever page was loading.
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel shows for both kinds of failure, and its buttons restart from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending replies from calling Response on views of a destroyed
        // activity.
        disposable.dispose();
        super.onDestroy();
    }
}
