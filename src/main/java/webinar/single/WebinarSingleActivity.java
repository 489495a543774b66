/*
 * Screen for one webinar, chosen by the product_uuid intent extra. onCreate binds views, injects
 * the API and calls getWebinar, whose Response fills the page, starts the countdown and then fires
 * the results and suggestions requests, so those two run only after a detail load succeeds. The
 * class is its own TView and UnauthorizedView, so ApiCall's wait, failure and logout callbacks
 * land here. All requests share one CompositeDisposable that onDestroy disposes together with the
 * countdown timer, and buttons start further requests or open other activities.
 */
package webinar.single;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import CustomView.WebinarInfoView;
import CustomView.WebinarMeetingView;
import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.UsersResults.Adapter_UsersResults;
import webinar.adapter.WebinarSuggestionAdapter;
import webinar.adapter.WebinarTicketAdapter;
import webinar.model.ObjWebinar;
import webinar.model.ObjWebinarSingle;
import webinar.model.SerWebinarSingle;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

public class WebinarSingleActivity extends BaseActivity implements TView<SerWebinarSingle>, UnauthorizedView {
    /**
     * Values of ObjWebinar.eventStatus; Response also treats 0 as upcoming, the only status that
     * gets a countdown.
     */
    private static final int STATUS_LIVE = 1;
    private static final int STATUS_ARCHIVED = 2;
    /**
     * Collapsed WebView height in pixels; toggleDescription tells the collapsed state from the
     * expanded one only by equality with this value.
     */
    private static final int DESCRIPTION_COLLAPSED_HEIGHT = 400;

    /**
     * Set by WebinarSingleActivity_MembersInjector, so it must stay non-private; it is null until
     * the inject call in onCreate runs.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public NestedScrollView rlMain;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.ivDiscuss)
    public ImageView ivDiscuss;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlFree)
    public RelativeLayout rlFree;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.flName)
    public FrameLayout flName;
    @BindView(R.id.webinarInfoTeacher)
    public WebinarInfoView webinarInfoTeacher;
    @BindView(R.id.webinarInfoCat)
    public WebinarInfoView webinarInfoCat;
    @BindView(R.id.webinarInfoCapacity)
    public WebinarInfoView webinarInfoCapacity;
    @BindView(R.id.webinarInfoCount)
    public WebinarInfoView webinarInfoCount;
    @BindView(R.id.webinarInfoStatus)
    public WebinarInfoView webinarInfoStatus;
    @BindView(R.id.webinarInfoLocation)
    public WebinarInfoView webinarInfoLocation;
    @BindView(R.id.llMeeting)
    public LinearLayout llMeeting;
    @BindView(R.id.llBtnStart)
    public LinearLayout llBtnStart;
    @BindView(R.id.llFreeRezerve)
    public LinearLayout llFreeRezerve;
    @BindView(R.id.llListTickets)
    public LinearLayout llListTickets;
    @BindView(R.id.llCountDowner)
    public LinearLayout llCountDowner;
    @BindView(R.id.llListUserResult)
    public LinearLayout llListUserResult;
    @BindView(R.id.rvListResult)
    public RecyclerView rvListResult;
    @BindView(R.id.tvCounterRoz)
    public TextView tvCounterRoz;
    @BindView(R.id.tvCounterHours)
    public TextView tvCounterHours;
    @BindView(R.id.tvCounterMin)
    public TextView tvCounterMin;
    @BindView(R.id.tvCounterSec)
    public TextView tvCounterSec;
    @BindView(R.id.tvFreeRezerve)
    public TextView tvFreeRezerve;
    @BindView(R.id.llSectionInstagram)
    public LinearLayout llSectionInstagram;
    @BindView(R.id.tvInstagramLink)
    public TextView tvInstagramLink;
    @BindView(R.id.tvBtnStart)
    public TextView tvBtnStart;
    @BindView(R.id.avlBtnStart)
    public AVLoadingIndicatorView avlBtnStart;
    @BindView(R.id.rvListSuggestion)
    public RecyclerView rvListSuggestion;
    @BindView(R.id.llListSuggestion)
    public LinearLayout llListSuggestion;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.llArchive)
    public View llArchive;
    @BindView(R.id.ivBgArchive)
    public View ivBgArchive;

    /**
     * Shared by every ApiCall request made by this activity and disposed in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    /**
     * Taken from the product_uuid extra and sent unchanged to every request and to the activities
     * opened from here.
     */
    private String webinarUuid;
    /**
     * Last bookmark flag known, 1 for bookmarked; iv_fav sends the opposite value and replaces
     * this with the server's answer.
     */
    private int bookmark;
    /**
     * Only one countdown is kept: startCountDown cancels the previous timer before starting
     * another, and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webinar_single);
        // ButterKnife must fill the view fields and Dagger must set retrofitApiInterface before
        // getWebinar runs at the end of onCreate.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_webinar_single(this);
        sharedPreference = new ClsSharedPreference(this);
        webinarUuid = getIntent().getStringExtra("product_uuid");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Results and suggestions scroll sideways, tickets vertically.
        rvListResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvListSuggestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        button_toggle.setOnClickListener(v -> toggleDescription());
        // Both the start and the free-reserve buttons fetch a login URL and open it; Response
        // decides which of them is visible.
        tvBtnStart.setOnClickListener(v -> startMeeting());
        tvFreeRezerve.setOnClickListener(v -> startMeeting());
        findViewById(R.id.tvUserComments).setOnClickListener(v -> startActivity(new Intent(this, Act_UserComments.class)
                .putExtra("webinar_uuid", webinarUuid)));
        // First request; everything else on the page follows from its Response.
        getWebinar();
    }

    private void getWebinar() {
        // With no connection only the no-wifi panel is shown; the retry buttons call this method
        // again.
        if (Global.NetworkConnection(this)) {
            ApiCall.run(retrofitApiInterface.webinarSingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    webinarUuid, 0, 1), disposable, this, this);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the page from a detail response. It expects data and tickets to be non-null, since it
     * reads the title from data and loops over tickets without checks.
     */
    @Override
    public void Response(SerWebinarSingle response) {
        ObjWebinar webinar = response.data;
        tv_title.setText(webinar.title);
        toolbar_layout.setTitle(webinar.title);
        tv_name2.setText(webinar.publicText);
        // The slider is always hidden on this screen.
        rlLp_slider.setVisibility(View.GONE);
        webinarInfoTeacher.setTvText(teachers(webinar.teachers));
        webinarInfoCat.setTvText(response.category);
        webinarInfoCapacity.setTvText(String.valueOf(response.capacity));
        webinarInfoCount.setTvText(String.valueOf(response.count));
        webinarInfoStatus.setTvText(webinar.eventStatusText);
        webinarInfoLocation.setTvText(response.location);
        showDescription(response.description);
        bookmark = response.bookmark;
        iv_favorite.setSelected(bookmark == 1);

        // Free only when every ticket price is exactly the string "0": prices "0" and "50000" give
        // false, "0.00" counts as paid, and an empty ticket list gives true.
        boolean free = true;
        for (ObjWebinarSingle ticket : response.tickets) free &= "0".equals(ticket.price);
        rlFree.setVisibility(free ? View.VISIBLE : View.GONE);
        llSectionInstagram.setVisibility(View.GONE);
        // Example of the visibility rules below: archived (2) shows the archive banner and hides
        // meeting, start, free reserve and tickets; live (1) shows meeting and start, plus tickets
        // when not free; upcoming (0) and free shows free reserve; any paid webinar that is not
        // archived shows tickets.
        boolean archived = webinar.eventStatus == STATUS_ARCHIVED;
        llArchive.setVisibility(archived ? View.VISIBLE : View.GONE);
        ivBgArchive.setVisibility(archived ? View.VISIBLE : View.GONE);
        llMeeting.setVisibility(archived ? View.GONE : View.VISIBLE);
        llBtnStart.setVisibility(webinar.eventStatus == STATUS_LIVE ? View.VISIBLE : View.GONE);
        llFreeRezerve.setVisibility(free && !archived && webinar.eventStatus != STATUS_LIVE ? View.VISIBLE : View.GONE);
        llListTickets.setVisibility(free || archived ? View.GONE : View.VISIBLE);
        // A new adapter is built on each load, so a reload from the countdown or retry replaces
        // the old ticket list; a ticket click goes to buyTicket.
        WebinarTicketAdapter ticketAdapter = new WebinarTicketAdapter(this);
        ticketAdapter.setData(response.tickets);
        ticketAdapter.setInterfaceAdapter((position, ticket) -> buyTicket((ObjWebinarSingle) ticket));
        rvList.setAdapter(ticketAdapter);
        WebinarMeetingView meeting = findViewById(R.id.webinarMeeting);
        meeting.setTvDate(response.date);
        meeting.setTvTime(response.time);
        // The countdown runs only for status 0.
        startCountDown(response.date, response.time, webinar.eventStatus == 0);
        // Started from Response, so every successful reload also refreshes results and
        // suggestions.
        getResults();
        getSuggestions();
    }

    /**
     * Joins teachers' full names with an Arabic comma and a space; a null or empty list gives an
     * empty string, and two teachers A and B give "A، B".
     */
    private static String teachers(List<Obj_Teacher> teachers) {
        StringBuilder names = new StringBuilder();
        if (teachers != null) {
            for (Obj_Teacher teacher : teachers) {
                if (names.length() > 0) names.append("، ");
                names.append(teacher.getFullName());
            }
        }
        return names.toString();
    }

    /**
     * A null or blank description hides the section; otherwise the HTML is loaded with a null base
     * URL and starts collapsed. The loading placeholder is hidden in both cases.
     */
    private void showDescription(String description) {
        boolean has = description != null && !description.trim().isEmpty();
        ll_desc.setVisibility(has ? View.VISIBLE : View.GONE);
        llLoading.setVisibility(View.GONE);
        if (has) {
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            setDescriptionHeight(DESCRIPTION_COLLAPSED_HEIGHT);
        }
    }

    private void toggleDescription() {
        // Any height other than the collapsed one, including WRAP_CONTENT, counts as expanded, so
        // a click collapses it.
        boolean collapsed = webView.getLayoutParams().height == DESCRIPTION_COLLAPSED_HEIGHT;
        setDescriptionHeight(collapsed ? ViewGroup.LayoutParams.WRAP_CONTENT : DESCRIPTION_COLLAPSED_HEIGHT);
    }

    private void setDescriptionHeight(int height) {
        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // height take effect.
        webView.getLayoutParams().height = height;
        webView.requestLayout();
        // The label offers to expand while collapsed and to close while expanded.
        tvbutton_toggle.setText(height == DESCRIPTION_COLLAPSED_HEIGHT ? "ادامه مطلب" : "بستن");
    }

    private void startCountDown(String date, String time, boolean upcoming) {
        // Cancels any earlier timer so a reload from onFinish or a retry does not leave two timers
        // updating the counters.
        if (countDownTimer != null) countDownTimer.cancel();
        long left = 0;
        try {
            // Time left is the date and time joined as "yyyy-MM-dd HH:mm", read in the device's
            // default time zone, minus now; a failed parse leaves it at 0, which hides the
            // countdown. Locale.US keeps the expected digits ASCII.
            left = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(date + " " + time).getTime() - System.currentTimeMillis();
        } catch (ParseException | NullPointerException ignored) {
        }
        llCountDowner.setVisibility(upcoming && left > 0 ? View.VISIBLE : View.GONE);
        if (!upcoming || left <= 0) return;
        // Ticks once a second with the milliseconds still left.
        countDownTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millis) {
                // Splits the remaining whole seconds into days, hours, minutes and seconds:
                // 90061000 ms gives 90061 s, shown as 1 day, 1 hour, 1 minute and 1 second.
                long seconds = millis / 1000;
                tvCounterRoz.setText(String.valueOf(seconds / 86400));
                tvCounterHours.setText(String.valueOf(seconds % 86400 / 3600));
                tvCounterMin.setText(String.valueOf(seconds % 3600 / 60));
                tvCounterSec.setText(String.valueOf(seconds % 60));
            }

            // When the time runs out the detail is reloaded so the page shows the new status;
            // Response starts another countdown only if the status is still 0 and time remains.
            @Override
            public void onFinish() {
                getWebinar();
            }
        }.start();
    }

    /**
     * Loads user results for this webinar into the horizontal list, hidden when the returned list
     * is empty; null is passed where startMeeting and iv_fav pass their indicator views.
     */
    private void getResults() {
        ApiCall.run(retrofitApiInterface.listUserResultWebinar(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                webinarUuid, 1, 0, 1), disposable, this, null, this, results -> {
            llListUserResult.setVisibility(results.getData().isEmpty() ? View.GONE : View.VISIBLE);
            Adapter_UsersResults adapter = new Adapter_UsersResults(this, LinearLayoutManager.HORIZONTAL);
            adapter.setData(results.getData());
            rvListResult.setAdapter(adapter);
        });
    }

    /**
     * Loads the first page of webinars with empty category and product filters and shows them as
     * suggestions; each tap opens another instance of this activity for the chosen uuid.
     */
    private void getSuggestions() {
        ApiCall.run(retrofitApiInterface.webinar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "", 1, 0, 1),
                disposable, this, null, this, list -> {
                    List<ObjWebinar> others = new ArrayList<>();
                    // Drops the webinar shown on this screen: a page of X, this one and Y leaves X
                    // and Y; each listed uuid must be non-null.
                    for (ObjWebinar other : list.data) if (!other.uuid.equals(webinarUuid)) others.add(other);
                    llListSuggestion.setVisibility(others.isEmpty() ? View.GONE : View.VISIBLE);
                    tvNotItem.setVisibility(View.GONE);
                    WebinarSuggestionAdapter adapter = new WebinarSuggestionAdapter(this);
                    adapter.setData(others);
                    adapter.setInterfaceAdapter((position, other) -> {
                        Intent intent = new Intent(this, WebinarSingleActivity.class);
                        intent.putExtra("product_uuid", ((ObjWebinar) other).uuid);
                        startActivity(intent);
                    });
                    rvListSuggestion.setAdapter(adapter);
                });
    }

    /**
     * Without login only the login dialog is shown; otherwise Dialog_Codeoff is opened with the
     * ticket uuid given as both price_uuid and product_uuid, and an empty id_instagram.
     */
    private void buyTicket(ObjWebinarSingle ticket) {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        Intent intent = new Intent(this, Dialog_Codeoff.class);
        intent.putExtra("type_param", "webinar");
        intent.putExtra("webinar_uuid", webinarUuid);
        intent.putExtra("price_uuid", ticket.uuid);
        intent.putExtra("product_uuid", ticket.uuid);
        intent.putExtra("price", ticket.price);
        intent.putExtra("id_instagram", "");
        startActivity(intent);
    }

    /**
     * Asks the server for the meeting URL with avlBtnStart as the indicator; if no installed app
     * can open the URL, it is shown in a long toast instead.
     */
    private void startMeeting() {
        ApiCall.run(retrofitApiInterface.getLoginUrlWebinar(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                webinarUuid, 0, 1), disposable, this, avlBtnStart, this, login -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(login.url)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, login.url, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Opens the discussion screen for this webinar, with product_uuid left empty.
     */
    @OnClick(R.id.ivDiscuss)
    public void ivDiscuss() {
        Intent intent = new Intent(this, Act_Discuss.class);
        intent.putExtra("product_uuid", "");
        intent.putExtra("webinar_uuid", webinarUuid);
        startActivity(intent);
    }

    /**
     * Without login only the login dialog is shown; otherwise the flipped flag is sent, 0 when
     * bookmarked and 1 when not.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(this);
            return;
        }
        ApiCall.run(retrofitApiInterface.favorite_store(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                webinarUuid, bookmark == 1 ? 0 : 1, "", 0, 1), disposable, this, pb_favorite, this, stored -> {
            // Local state follows only the server's returned bookmark, not the value that was
            // requested.
            bookmark = stored.getBookmark();
            iv_favorite.setSelected(bookmark == 1);
        });
    }

    @OnClick(R.id.ivBack)
    public void Back() {
        finish();
    }

    /**
     * Both retry buttons repeat the detail request from the start.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getWebinar();
    }

    @OnClick(R.id.tvMoreResult)
    public void tvMoreResult() {
        Intent intent = new Intent(this, Act_UsersResults.class);
        intent.putExtra("webinar_uuid", webinarUuid);
        startActivity(intent);
    }

    /**
     * Closes this screen when an EventModel of type finish_WebinarSingleActivity arrives on the
     * main thread; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof EventModel && ((EventModel) event).getType() == EventModel.TYPE_MODEL.finish_WebinarSingleActivity) {
            finish();
        }
    }

    /**
     * Hides the no-wifi, retry and main panels so only the loading panel is visible.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the retry and no-wifi panels as they are and shows the main content.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    /**
     * Server reported failure: a toast plus the retry panel, whose buttons call getWebinar.
     */
    @Override
    public void onServerFailure(SerWebinarSingle response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Request failed: a different toast message, with the same retry panel.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the logout request with the stored ids, the device id, the MAC address and 0 as the
     * last argument, then calls LoggedOut.toSplash straight away.
     */
    @Override
    public void SetLogOut() {
        ApiCall.logout(retrofitApiInterface, disposable, this, sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId(this), Global.getMacAddr(), 0);
        LoggedOut.toSplash(this);
    }

    /**
     * This and the following logout callbacks do nothing here.
     */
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

    /**
     * The timer is cancelled first so its onFinish cannot start a new request, then every request
     * subscription is disposed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        disposable.dispose();
        super.onDestroy();
    }
}
