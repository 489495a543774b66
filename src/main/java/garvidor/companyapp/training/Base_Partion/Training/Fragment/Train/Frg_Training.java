/*
 * Shows one training course's detail screen inside its host activity. It asks
 * Frg_TrainingPresenter for the course data, fills the price, purchase, bookmark, description, tag
 * and progress views from the reply, and pages the lesson rows into a RecyclerView. onCreateView
 * binds the views, injects retrofitApi, builds the presenter and starts the first load; the
 * presenter answers through the Frg_TrainingView callbacks (showWait, Response, the failures, and
 * the bookmark and logout results). Calls share state: current_paging and mHaveMoreDataToLoad
 * drive paging, and price, product_uuid, Introduce_status and the rule fields are set by Response
 * and read later by the click handlers. Actions that need an account open the prompt from
 * showdialogin when the user is not logged in.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.UsersResults.Act_UsersResults;

/**
 * Serves both as the presenter's view and as the UnauthorizedView, whose SetLogOut ends the
 * session.
 */
public class Frg_Training extends Fragment implements Frg_TrainingView, UnauthorizedView {
    /**
     * Filled by inject_course_info in onCreateView; this must happen before the presenter is
     * built, because the presenter takes it in its constructor.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.view_middle)
    public View view_middle;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.ll_present)
    public LinearLayout ll_present;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tv_present)
    public TextView tv_present;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlUserResult)
    public View rlUserResult;
    @BindView(R.id.rlQuizs)
    public View rlQuizs;
    @BindView(R.id.tvQuizs)
    public TextView tvQuizs;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.llSupport)
    public View llSupport;
    /**
     * Read from the host activity's "source" intent extra and passed unchanged to the adapter and
     * to every list request.
     */
    private String source;
    private int comment_able;
    private ForumViewPagerModel forumViewPagerModel;
    /**
     * Holds the loaded lesson rows. A page-1 reply replaces the contents, later pages append, and
     * this same list instance is handed to adapter_courses each time.
     */
    private List<Obj_Data> listinfo;
    /**
     * Replaced by each Response's slider list and forwarded to the host activity together with
     * comment_able.
     */
    private List<Obj_Slider> listSlider;
    private Adapter_Courses adapter_courses;
    private List<garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets> carets = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * lineCount holds the web view's measured height in pixels; continuous is passed to the
     * adapter with every data set.
     */
    private int continuous , lineCount = 0 , Introduce_status;
    private Adapter_Carets adapter_carets;
    /**
     * current_paging is the 1-based page number sent to the server; introduce_count is read only
     * by tv_add.
     */
    private int current_paging = 1,introduce_count;
    private String product_uuid, price, title, rule_link_text;
    private int rule_link_status;
    /**
     * mHaveMoreDataToLoad is set only when the last reply filled a whole page; check records
     * whether the description is expanded.
     */
    private boolean mHaveMoreDataToLoad = false , check = false;
    private FragmentActivity contInst;
    private int isFav;
    private BottomSheetDialog mBottomSheetDialog ;
    private Frg_TrainingPresenter frg_trainingPresenter;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Filled by setConfig from Splash.GetConfigs and scanned there to hide feature views.
     */
    private List<Obj_Configs> configs;

    /**
     * The order matters here. Views are bound before anything touches them, injection runs before
     * the presenter receives retrofitApi, and create_adapter runs before the load in
     * sendWatchTime, so rv_list_course has its layout manager and listinfo exists by the time
     * Response runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_train, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        forumViewPagerModel = new ForumViewPagerModel();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApi, this, getActivity(),this);
        // This is null when the host intent lacks the extra, and it is passed through as is.
        source = contInst.getIntent().getStringExtra("source");

        initExpandView();
        create_adapter();
        sendWatchTime();


        return view;
    }




    /**
     * Only starts the first page load through initi_list.
     */
    private void sendWatchTime() {

            initi_list();
    }

    /**
     * Creates the adapter and the empty lists, and gives rv_list_course a vertical
     * LinearLayoutManager; Response attaches the adapter later. Nested scrolling is off, so the
     * list moves with its scrolling parent.
     */
    @SuppressLint("WrongConstant")
    public void create_adapter() {
        adapter_courses = new Adapter_Courses(contInst, source);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);
    }

    /**
     * With a network, this resets paging, requests page 1 and swaps any existing scroll listener
     * for a new endless one, so repeated retries do not stack listeners. Without a network, it
     * puts the host activity into its retry state and shows rlNoWifi.
     */
    public void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid,source, current_paging, 2,0);
            rv_list_course.clearOnScrollListeners();
            // Each onLoadMore raises current_paging before it checks mHaveMoreDataToLoad, so the
            // counter advances even when no request goes out. Response sets that flag from whether
            // the previous page came back full.
            rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(),sharedPreference.get_uuid(), product_uuid,source, current_paging, 2,0);
                }
            });
        } else {
            // The cast throws when the host is not Act_Training_Single; the empty catch lets
            // rlNoWifi still be shown.
            try {
                ((Act_Training_Single) getActivity()).try_again();
            } catch (Exception e) {
            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both bound ids retry through initi_list, which starts again from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, 2131363424})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Sends the logout request and, without waiting for its result, clears the local session and
     * restarts at Splash with a cleared task. Any logout callbacks that still arrive repeat the
     * same local logout.
     */
    @Override
    public void SetLogOut() {
        try {
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);

            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every page of course data. On page 1, or on any reply while no more data was
     * expected, it first clears listinfo. It then refreshes the header, price area, description
     * and tags from the reply, appends the rows and recomputes mHaveMoreDataToLoad. Any exception
     * is printed, and the rest of the update is skipped.
     */
    @Override
    public void Response(Ser_Products_Single responce_courses) {
        try {
            // Example: after a full first page the flag is true, so a page-2 reply appends to the
            // list. A new initi_list sets current_paging back to 1, so the next reply clears the
            // list.
            if ((current_paging == 1 ||  !mHaveMoreDataToLoad) && !listinfo.isEmpty())
            listinfo.clear();


            // A support_status of 1 shows the support entry; any other value hides it.
            if (responce_courses.getData().getInformation().getSupport_status() == 1)
                llSupport.setVisibility(View.VISIBLE);
            else
                llSupport.setVisibility(View.GONE);

            llMain.setVisibility(View.VISIBLE);
            // Response resets both purchase flags, so onResume reloads the list only once each
            // time a purchase sets them.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);


            if (responce_courses.getData().getConfig().getBookmark_able() == 1)
                rl_fav.setVisibility(View.VISIBLE);
            else
                rl_fav.setVisibility(View.GONE);
            if (responce_courses.getData().getConfig().getQuiz_able() == 1)
                rlQuizs.setVisibility(View.VISIBLE);
            else
                rlQuizs.setVisibility(View.GONE);

            isFav = responce_courses.getData().getInformation().getBookmark();
            price = responce_courses.getData().getInformation().getPrice();
            rule_link_text = responce_courses.getData().getInformation().getRule_link_text();
            // Set to an empty string when null, so the payment intents never carry null as the
            // rule text.
            if (rule_link_text == null)
                rule_link_text = "";
            rule_link_status = responce_courses.getData().getInformation().getRule_link_status();
            title = responce_courses.getData().getInformation().getTitle();
            tv_title.setText(title);
            continuous = responce_courses.getData().getInformation().getContinuous();

            // A count of 0 hides the label. Any other value is written into a fixed sentence, but
            // nothing here makes the label visible again once it is hidden.
            if (responce_courses.getData().getInformation().getUserAccessCount() == 0)
                tv_user_access_count.setVisibility(View.GONE);
            else
                tv_user_access_count.setText(responce_courses.getData().getInformation().getUserAccessCount() + " نفر در این دوره شرکت کرده است");


            // Status 0 hides the reminder icon; no branch here shows it again.
            if (responce_courses.getData().getInformation().getRemember_status() == 0)
                iv_reminder.setVisibility(View.GONE);
            Introduce_status = responce_courses.getData().getInformation().getIntroduce_status();
            introduce_count = responce_courses.getData().getInformation().getIntroduce_count();

            listSlider=responce_courses.getData().getInformation().getSlider();

            // rl_add is shown for any nonzero Introduce_status; setConfig may still hide it
            // afterwards.
            if (Introduce_status == 0)
                rl_add.setVisibility(View.GONE);
            else
                rl_add.setVisibility(View.VISIBLE);

            // Errors in the bookmark icon, the slider hand-off or the description setup are caught
            // here, so the price and list updates below still run.
            try {
                if (isFav == 1)
                    iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                else
                    iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));

                // comment_able is forwarded with the slider list to the host activity; the cast
                // fails for any other host, and the catch below absorbs that failure.
                comment_able=responce_courses.getData().getConfig().getComment_able();
                ((Act_Training_Single) getActivity()).get_slider_comment(listSlider,comment_able);



                // An empty description hides the block. Otherwise ProviderWebView loads the
                // description, and the pre-draw listener sizes the web view once its height is
                // known.
                if (responce_courses.getData().getInformation().getDescription().equals("")) {
                    ll_desc.setVisibility(View.GONE);
                } else {
                    new ProviderWebView(contInst, ProviderWebView.TypeUse.White, webView, responce_courses.getData().getInformation().getDescription(), llLoading);
                    webView.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Returning false cancels the current draw pass. The listener
                                    // stays attached until it measures a nonzero height, then
                                    // sizes the view and removes itself.
                                    lineCount = webView.getMeasuredHeight();

                                    if (lineCount != 0) {
                                        // Example: if getSizeScreen returns 1800, the cutoff is
                                        // 600. A 400 px description wraps to its full height with
                                        // the toggle hidden, while a 900 px one is capped at 600
                                        // with the expand toggle shown.
                                        if (lineCount < (Global.getSizeScreen(contInst) / 3) && lineCount > 0) {
                                            changeHeight(true);
                                            button_toggle.setVisibility(View.GONE);
                                        } else {
                                            changeHeight(false);
                                            button_toggle.setVisibility(View.VISIBLE);
                                        }

                                        webView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    }
                                    return false;
                                }
                            });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // price is a string code. "-1" hides both price and payment. "-2", "-3" and "0" show a
            // fixed label with no payment button. "-4" shows a fixed label and the payment button
            // with the access background. "-5" shows the server's limit message in the danger
            // style. Any other value is formatted as money, and the payment button is shown.
            // forumViewPagerModel's title is set only for "-2", "0" and the default case.
            switch (price) {
                case "-1":
                    tv_price.setVisibility(View.GONE);
                    rl_payment.setVisibility(View.GONE);
                    break;
                case "-2":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("ثبت نام شده");
                    forumViewPagerModel.setTitle(contInst.getResources().getString(R.string.training));
                    rl_payment.setVisibility(View.GONE);
                    break;
                case "-4":
                    tv_price.setText("اشتراکی");
                    tv_payment.setText("خرید اشتراک");
                    rl_payment.setVisibility(View.VISIBLE);
                    rl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setTextColor(getResources().getColor(R.color.blue_10a2d1));
                    break;
                case "-5":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText(responce_courses.getData().getInformation().getLimit_access_message());
                    rl_payment.setVisibility(View.GONE);
                    tv_price.setTextColor(getResources().getColor(R.color.red_d84126));
                    tv_price.setBackground(getResources().getDrawable(R.drawable.bg_alert_danger));
                    break;
                case "-3":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("غیر قابل خرید");
                    rl_payment.setVisibility(View.GONE);
                    break;
                case "0":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    rl_payment.setVisibility(View.GONE);
                    forumViewPagerModel.setTitle(contInst.getResources().getString(R.string.training));

                    break;

                default:
                    // The raw price goes through GetMoneyFormat, then replaceEngToArb, and the
                    // currency suffix is appended last.
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(responce_courses.getData().getInformation().getPrice())) + " تومان");
                    rl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    forumViewPagerModel.setTitle(contInst.getResources().getString(R.string.training_login));
                    break;
            }


            // Only strings longer than one character are shown. For example, "0" is hidden, while
            // "50000" appears struck through as the earlier price.
            if (responce_courses.getData().getInformation().getEx_price() != null && responce_courses.getData().getInformation().getEx_price().length() > 1) {
                tv_display_price.setVisibility(View.VISIBLE);
                tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(responce_courses.getData().getInformation().getEx_price())) + " تومان");
            } else {
                tv_display_price.setVisibility(View.GONE);
            }




            // Appended after the optional clear above, so listinfo holds every loaded page in
            // order.
            listinfo.addAll(responce_courses.getData().getList());
            adapter_courses.setData(listinfo, continuous);



            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);

            // This reads the flag left by the previous reply. The first page (flag false) attaches
            // the adapter, and follow-up pages only notify it.
            if (!mHaveMoreDataToLoad)
                rv_list_course.setAdapter(adapter_courses);
            else
                adapter_courses.notifyDataSetChanged();
            // Example: with a perPage of 10, a 10-row reply sets the flag so onLoadMore fetches
            // the next page; a 7-row reply clears it, and further scrolling sends no request.
            if (responce_courses.getData().getList().size() == responce_courses.getData().getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;


            // Each reply builds a new tag adapter and shows the tags in a one-row horizontal grid
            // through Global.RtlGridLayoutManager. carets is cleared first, so tags do not pile up
            // across pages.
            if (responce_courses.getData().getInformation().getTags() != null && responce_courses.getData().getInformation().getTags().size() > 0) {
                view_middle.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.VISIBLE);
                carets.clear();
                carets.addAll(responce_courses.getData().getInformation().getTags());
                adapter_carets = new Adapter_Carets(contInst, "file");
                rvList.setHasFixedSize(true);
                rvList.setNestedScrollingEnabled(true);
                rvList.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
                adapter_carets.setData(carets);
                rvList.setAdapter(adapter_carets);
            } else {
                view_middle.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
            }
            // Runs after the reply's own visibility choices, so a disabling config entry can still
            // hide rl_add, rl_fav, iv_reminder or rlUserResult.
            setConfig();


            // A value of -1 hides the progress block; any other value is written to both the text
            // and progressbar.
            if (responce_courses.getData().getInformation().getPercent() == -1)
                ll_present.setVisibility(View.GONE);
            else {
                ll_present.setVisibility(View.VISIBLE);
                tv_present.setText("%" + responce_courses.getData().getInformation().getPercent());
                progressbar.setProgress(responce_courses.getData().getInformation().getPercent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a logged-in user, this initializes AppQuiz with the activity and then calls Option.start
     * with the stored API URL, token, user uuid and product_uuid. Otherwise it shows the login
     * prompt.
     */
    @OnClick(R.id.tvQuizs)
    public void tvQuizs() {

        if (sharedPreference.isLoggedIn()) {
            AppQuiz appQuiz= new AppQuiz();
            appQuiz.init(requireActivity());
            Option.start(contInst,sharedPreference.getApiUrl(),sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        } else
            showdialogin();
    }

    /**
     * Appends the stored configs to the configs field. For each entry whose type matches one of
     * four codes and whose status is 0, it hides the matching feature view; other entries change
     * nothing.
     */
    private void setConfig() {
        configs.addAll(Splash.GetConfigs(contInst));
        for (int i = 0; i < configs.size(); i++) {
            // Because this is an else-if chain, each entry can hide at most one view.
            if (configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0)
                rl_add.setVisibility(View.GONE);
            else if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0)
                rl_fav.setVisibility(View.GONE);
            else if (configs.get(i).getType() == 19 && configs.get(i).getStatus() == 0)
                iv_reminder.setVisibility(View.GONE);
            else if (configs.get(i).getType() == 26 && configs.get(i).getStatus() == 0)
                rlUserResult.setVisibility(View.GONE);

        }


    }

    /**
     * On page 1, the whole content is hidden behind rlLoading. On later pages the content stays
     * visible and only pv_loadingbt shows at the bottom.
     */
    @Override
    public void showWait() {
        // The cast is wrapped so that other hosts just skip the activity's own wait indicator.
        try {
            ((Act_Training_Single) getActivity()).show_wait();
        } catch (Exception e) {

        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the content and hides every loading, retry and no-network view, whatever the page.
     */
    @Override
    public void removeWait() {
        try {
            ((Act_Training_Single) getActivity()).remove_wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * For a request that failed outright, the host enters its retry state, a generic toast is
     * shown and rlRetry offers another attempt. appErrorMessage itself is never displayed.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Handled the same way as onFailure, but for a reply the presenter reports as a server
     * failure, and with a different toast.
     */
    @Override
    public void onServerFailure(Ser_Products_Single responce) {
        try {
            ((Act_Training_Single) getActivity()).try_again();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Requires login. Introduce_status 1 opens the introduce list for this product. Otherwise,
     * prices "-2", "0" and "-1" show one of two fixed messages, the first only when
     * introduce_count is 0 and price is "-2", and any other price shows a third message. price
     * must already have been set by Response.
     */
    @OnClick(R.id.tv_add)
    public void tv_add() {
        try {

            if (sharedPreference.isLoggedIn()) {
                if (Introduce_status == 1) {
                    Intent intent = new Intent(contInst, Act_Introduce_List.class);
                    intent.putExtra("product_uuid", product_uuid);
                    contInst.startActivity(intent);
                } else if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                    if (introduce_count == 0 && price.equals("-2"))
                        Toast.makeText(contInst,"این دوره اشتراکی نمی باشد",Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(contInst,"نمی توانید به شخص دیگری دسترسی دهید",Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(contInst, "ابتدا بايد دوره را خريداری كنيد", Toast.LENGTH_SHORT).show();

            } else
                showdialogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The logout wait callbacks do nothing, because SetLogOut leaves the screen straight away.
     */
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    /**
     * A server-side failure, a request failure and a success all run the same local logout and
     * restart at Splash, so the session ends whatever the outcome.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change responce) {
        sharedPreference.logoutUser();
        Intent inte_home = new Intent(contInst, Splash.class);
        inte_home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(inte_home);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent inte_home = new Intent(contInst, Splash.class);
        inte_home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(inte_home);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        try {
            sharedPreference.logoutUser();
            Intent inte_home = new Intent(contInst, Splash.class);
            inte_home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(inte_home);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a two-button dialog. OK dismisses it and opens Act_Login, and cancel only dismisses
     * it. The dialog is kept in a field so both lambdas can reach it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(contInst, Act_Login.class));
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Swaps the heart icon for a spinner while the bookmark request runs. INVISIBLE keeps the
     * icon's space, so the layout does not shift.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String appErrorMessage) {

        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * On a true status, this sets the fav_train preference flag and chooses the icon and toast
     * from the returned bookmark: 1 gives the red icon, any other value the gray one. A false
     * status changes nothing, and errors while loading the drawables are swallowed.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store responce) {
        try {
            if (responce.isStatus()) {
                sharedPreference.setfav_train(true);
                try {
                    if (responce.getBookmark() == 1) {
                        iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                        Toast.makeText(contInst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                    } else {
                        iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                        Toast.makeText(contInst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store responce) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * When the buy-course flag is set and rows are loaded, this empties the list and adapter and
     * reloads from page 1. An empty list skips the reload, and Response later clears the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse()) {
            if (!listinfo.isEmpty()){
                listinfo.clear();
                adapter_courses.clear();
                adapter_courses.notifyDataSetChanged();
                initi_list();
            }
        }
    }

    /**
     * Requires login. Price "-4" opens Act_Shared_Train. Any other price builds a wallet intent
     * carrying product_uuid, price, "training", the rule text and whether rule_link_status is 1.
     * When Global.cafebazaar equals "product", that intent goes straight to goToWalletPayDialog;
     * otherwise a bottom sheet offers the wallet and online payment options.
     */
    @OnClick(R.id.tv_payment)
    public void tv_payment() {

        if (sharedPreference.isLoggedIn()) {

            if (price.equals("-4")) {
                Intent M = new Intent(contInst, Act_Shared_Train.class);
                M.putExtra("product_uuid", product_uuid);
                M.putExtra("price", price);
                M.putExtra("type_param", "training");
                startActivity(M);
            }else {
                Intent intent = new Intent(contInst, Dialog_Codeoffe_wallet.class);
                intent.putExtra("uuid_value", product_uuid);
                intent.putExtra("price", price);
                intent.putExtra("type_param", "training");
                intent.putExtra("rule_link", ""+rule_link_text);
                intent.putExtra("show_rule", rule_link_status == 1);
                if ("product".equals(Global.cafebazaar))
                    Global.goToWalletPayDialog(contInst, intent);
                else {
                    View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);

                    // The wallet row and its divider are set visible only when isNotShowBuyBag is
                    // false, but the row's click listener is attached in either case.
                    if (!sharedPreference.isNotShowBuyBag()) {
                        view.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.view).setVisibility(View.VISIBLE);
                    }
                    view.findViewById(R.id.tv_pay_bag).setOnClickListener(view12 -> Global.goToWalletPayDialog(contInst, intent));
                    // Online payment opens Dialog_Codeoff with the same extras as the wallet
                    // intent.
                    view.findViewById(R.id.tv_pay_online).setOnClickListener(view1 -> {
                        Intent intent1 = new Intent(contInst, Dialog_Codeoff.class);
                        intent1.putExtra("uuid_value", product_uuid);
                        intent1.putExtra("price", price);
                        intent1.putExtra("type_param", "training");
                        intent1.putExtra("rule_link", ""+rule_link_text);
                        intent1.putExtra("show_rule", rule_link_status == 1);
                        startActivity(intent1);
                    });
                    mBottomSheetDialog = new BottomSheetDialog(contInst);
                    mBottomSheetDialog.setContentView(view);
                    mBottomSheetDialog.show();
                }
            }


        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.llSupport)
    public void llSupport() {
        if (sharedPreference.isLoggedIn()) {
            Intent M = new Intent(contInst, Act_Support.class);
            M.putExtra("product_uuid", product_uuid);
            startActivity(M);
        } else
            showdialogin();
    }

    /**
     * Must be called before onCreateView if the first list request is to carry the id; every later
     * request and click handler reads the current value.
     */
    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @OnClick(R.id.tv_userResult)
    public void tv_userResult() {
        try {

            if (sharedPreference.isLoggedIn()) {
                Intent M = new Intent(contInst, Act_UsersResults.class);
                M.putExtra("product_uuid", product_uuid);
                contInst.startActivity(M);
            } else
                showdialogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires login. If the app is not exempt from battery optimization, this opens the system
     * request screen. It then opens the reminder list for this course either way, so both
     * activities are started one after the other.
     */
    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        if (sharedPreference.isLoggedIn()) {
            String packageName = contInst.getPackageName();
            PowerManager pm = (PowerManager) contInst.getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }

            Intent intent_act_reminderList = new Intent(getContext(), Act_ReminderList.class);
            intent_act_reminderList.putExtra("tarin_uuid", product_uuid);
            intent_act_reminderList.putExtra("train_name", title);
            startActivity(intent_act_reminderList);
        } else
            showdialogin();
    }

    /**
     * Requires login. Sends the bookmark request only when a network is present, otherwise shows a
     * toast. The server's reply, handled in Favorite_Store, decides the resulting state.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection(contInst)) {
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(),sharedPreference.get_uuid(), product_uuid, 1,0);
            } else {
                try {
                    Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showdialogin();
        }
    }

    /**
     * true lets the web view take its full content height; false caps it at one third of the value
     * from getSizeScreen.
     */
    private void changeHeight(boolean changeToWrapContent) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.height = changeToWrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.getSizeScreen(contInst) / 3;
        webView.setLayoutParams(params);
    }

    /**
     * Each tap flips check and swaps the label and arrow icon, then changeHeight(check) either
     * expands the view (true) or collapses it to the one-third cap (false). The listener is set in
     * onCreateView, before any content loads.
     */
    public void initExpandView() {
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check) {
                    check = false;
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                } else {
                    check = true;
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                }
                changeHeight(check);
            }
        });
    }
}
