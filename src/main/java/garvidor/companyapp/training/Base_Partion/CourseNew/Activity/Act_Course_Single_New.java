/*
 * Loads a course page by page and builds its header from the first page. onCreate reads the
 * product uuid, source and learning status from the intent, builds the adapter from the splash
 * configs and requests page 1 through a Frg_TrainingPresenter. Response fills the header only for
 * page 1 and appends every page to allFiles; filter then rebuilds shownFiles, which is the list
 * given to the adapter. Bookmark requests are shared by the header and the file rows, and
 * clickedFile tells them apart. Free-file and watch-record requests go straight through ApiCall
 * with the activity's own disposable.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import CustomView.BtnViewTypeFile;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Base_Partion.Training.BuyHelper;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingPresenter;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingView;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import io.reactivex.disposables.CompositeDisposable;
import me.relex.circleindicator.CircleIndicator;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/** A course's page: slider, description, price and its files (all, or of one kind: video, voice, pdf, image). */
public class Act_Course_Single_New extends AppCompatActivity implements Frg_TrainingView, UnauthorizedView,
        Adapter_List_File_New.OnclickListener, Adapter_List_File_New.IFreeFileService {

    /**
     * Kind codes compared with getFile().getType(). ALL is -1 and matches no kind, so it stands
     * for no filter.
     */
    private static final int VIDEO = 1, VOICE = 2, PDF = 3, IMAGE = 0, ALL = -1;

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_payment)
    public RelativeLayout cl_payment;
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
    public View ll_desc;
    @BindView(R.id.tv_Discuss)
    public TextView tv_Discuss;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.bvPdf)
    public BtnViewTypeFile bvPdf;
    @BindView(R.id.bvImage)
    public BtnViewTypeFile bvImage;
    @BindView(R.id.bvVideo)
    public BtnViewTypeFile bvVideo;
    @BindView(R.id.bvVoice)
    public BtnViewTypeFile bvVoice;
    @BindView(R.id.rlQuizs)
    public View rlQuizs;
    @BindView(R.id.tvQuizs)
    public View tvQuizs;
    @BindView(R.id.rl_play_all_audio)
    public View rl_play_all_audio;

    private Context context;
    private ClsSharedPreference sharedPreference;
    private Frg_TrainingPresenter presenter;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private Adapter_List_File_New adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Every file received so far, across pages and in arrival order; it is cleared only when a
     * page-1 reply arrives.
     */
    private final List<Obj_Data> allFiles = new ArrayList<>();
    /**
     * The files of allFiles that match fileType; it is handed to the adapter on each page-1 reply
     * and refilled in place by filter before notifyDataSetChanged.
     */
    private final List<Obj_Data> shownFiles = new ArrayList<>();
    private String product_uuid, source, price = "", rule_link_text;
    /**
     * current_paging is the page being requested and also decides whether a reply resets the list;
     * fileType holds one kind code or ALL.
     */
    private int learning_status, rule_link_status, current_paging = 1, fileType = ALL;
    /**
     * mHaveMoreDataToLoad is true only when the last page came back full; expanded tracks the
     * description toggle.
     */
    private boolean mHaveMoreDataToLoad, expanded;
    /**
     * Built from the page-1 reply; model_train stays empty when that reply has no parent. Play-all
     * reads both.
     */
    private Obj_Model model_train, model_course;
    /**
     * Together with the next two fields, this holds the state of a file-row bookmark request: the
     * row's icon and spinner and the tapped file. A null clickedFile means the request is for the
     * course bookmark in the header.
     */
    private ImageView clickedFav;
    private AVLoadingIndicatorView clickedFavLoading;
    private Obj_Data clickedFile;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation for this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single_new);
        ButterKnife.bind(this);
        context = this;
        ((Global) getApplication()).getGitHubComponent().inject_cource_single(this);
        sharedPreference = new ClsSharedPreference(context);
        presenter = new Frg_TrainingPresenter(retrofitApi, this, context, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // A missing source extra becomes an empty string and a missing learning_status becomes 2;
        // both are sent unchanged with every page request.
        source = getIntent().getStringExtra("source") == null ? "" : getIntent().getStringExtra("source");
        learning_status = getIntent().getIntExtra("learning_status", 2);
        boolean activePrice = true, activeFavFile = true;
        // A config of type 3 with status 0 turns activePrice off, and one of type 4 with status 0
        // turns activeFavFile off; any other pair leaves them on. Both flags go to the adapter.
        for (Obj_Configs config : Splash.GetConfigs(context)) {
            if (config.getType() == 3 && config.getStatus() == 0) activePrice = false;
            if (config.getType() == 4 && config.getStatus() == 0) activeFavFile = false;
        }
        adapter = new Adapter_List_File_New(context, activePrice, activeFavFile, this);
        adapter.setListener(this);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setNestedScrollingEnabled(false);
        // The page counter advances only when the last reply was full, so a short page ends
        // paging. Example: perPage 20 and page 1 returns 20 items, so scrolling requests page 2;
        // if page 2 returns 13 items, page 3 is never requested.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    load();
                }
            }
        });
        bvVideo.setOnClickView(v -> select(VIDEO));
        bvVoice.setOnClickView(v -> select(VOICE));
        bvPdf.setOnClickView(v -> select(PDF));
        bvImage.setOnClickView(v -> select(IMAGE));
        // Switches the description web view between wrapping its content and a third of
        // Global.getSizeScreen, where 1800 gives 600; the label swaps to match.
        button_toggle.setOnClickListener(v -> {
            expanded = !expanded;
            tvbutton_toggle.setText(expanded ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            ViewGroup.LayoutParams params = webView.getLayoutParams();
            params.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.getSizeScreen(context) / 3;
            webView.setLayoutParams(params);
        });
        initi_list();
    }

    private void initi_list() {
        // Restarts from page 1 and blocks paging until the first reply says whether more pages
        // exist; offline, it only shows the no-network panel.
        if (Global.NetworkConnection(context)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            load();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void load() {
        // Requests current_paging with the stored source and learning status; the answer comes
        // back through Response or the failure callbacks.
        presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, source,
                current_paging, learning_status, 0);
    }

    /** Shows the files of one kind; the same kind again shows them all. */
    private void select(int type) {
        // Example: with fileType VIDEO, select(VIDEO) sets ALL and select(PDF) sets PDF; filter
        // then rebuilds the shown list.
        fileType = fileType == type ? ALL : type;
        filter();
    }

    private void filter() {
        // Keeps the order of allFiles. Files without a file object appear only under ALL, and the
        // empty label also shows when a kind has no files among the pages loaded so far.
        shownFiles.clear();
        for (Obj_Data file : allFiles) {
            if (fileType == ALL || (file.getFile() != null && file.getFile().getType() == fileType)) shownFiles.add(file);
        }
        adapter.notifyDataSetChanged();
        tvNotItem.setVisibility(shownFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void Response(Ser_Products_Single response) {
        Ser_Products_Single.Information info = response.getData().getInformation();
        // The price and rule link fields are refreshed from every page, so a payment uses the
        // latest reply.
        price = info.getPrice();
        rule_link_text = info.getRule_link_text();
        rule_link_status = info.getRule_link_status();
        // Only the first page resets allFiles, rebuilds both models, fills the header and attaches
        // the adapter; later pages just append.
        if (current_paging == 1) {
            allFiles.clear();
            model_course = new Obj_Model();
            model_course.set_title(info.getTitle());
            model_course.set_uuid(info.getUuid());
            model_course.set_image_path(info.getImage());
            model_course.setPrice(price);
            model_train = new Obj_Model();
            Obj_Data parent = response.getData().getParent();
            // Without a parent, model_train keeps a null title, uuid and image path.
            if (parent != null) {
                model_train.set_title(parent.getTitle());
                model_train.set_uuid(parent.getUuid());
                model_train.set_image_path(parent.getImagePath());
            }
            showInformation(response);
            adapter.setData(shownFiles, product_uuid, model_train, model_course);
            rvList.setAdapter(adapter);
        }
        allFiles.addAll(response.getData().getList());
        // A page holding exactly perPage items lets the next scroll request another page; fewer
        // items stop paging.
        mHaveMoreDataToLoad = response.getData().getList().size() == response.getData().getMeta().getPerPage();
        filter();
        // The play-all row depends on every loaded file, not only the shown ones: one voice file
        // is enough to show it.
        boolean hasVoice = false;
        for (Obj_Data file : allFiles) hasVoice |= file.getFile() != null && file.getFile().getType() == VOICE;
        rl_play_all_audio.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
    }

    private void showInformation(Ser_Products_Single response) {
        // Only page-1 replies reach this method. The bookmark, quiz and discussion rows appear
        // only when their config flag equals 1.
        Ser_Products_Single.Information info = response.getData().getInformation();
        Ser_Products_Single.Config config = response.getData().getConfig();
        tv_title_train.setText(info.getTitle());
        BuyHelper.showPrice(tv_price, cl_payment, tv_display_price, price, info.getEx_price(), info.getLimit_access_message());
        rl_fav.setVisibility(config.getBookmark_able() == 1 ? View.VISIBLE : View.GONE);
        rlQuizs.setVisibility(config.getQuiz_able() == 1 ? View.VISIBLE : View.GONE);
        rl_Discuss.setVisibility(config.getComment_able() == 1 ? View.VISIBLE : View.GONE);
        iv_favorite.setImageResource(info.getBookmark() == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
        // A null or empty description hides the whole description block; otherwise ProviderWebView
        // loads it into the web view, with llLoading as its loader.
        if (info.getDescription() == null || info.getDescription().isEmpty()) {
            ll_desc.setVisibility(View.GONE);
        } else {
            new ProviderWebView(context, ProviderWebView.TypeUse.White, webView, info.getDescription(), llLoading);
        }
        // With no slider images the slider block is hidden; otherwise it is sized to half of
        // Global.getSizeScreen, where 1800 gives 900, and the indicator follows the pager.
        if (info.getSlider() == null || info.getSlider().isEmpty()) {
            rlLp_slider.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
            params.height = Global.getSizeScreen(context) / 2;
            rlLp_slider.setLayoutParams(params);
            mViewPager.setAdapter(new ImageSlideAdapter(context, info.getSlider()));
            indicator.setViewPager(mViewPager);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 shows the full-screen loader; later pages show only the small bottom progress
        // view, so the loaded list stays visible.
        rlLoading.setVisibility(current_paging == 1 ? View.VISIBLE : View.GONE);
        pv_loadingbt.setVisibility(current_paging == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The retry panel's button calls initi_list, which restarts from page 1; the files
        // appended so far are dropped when that page arrives.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void set_clicked_fav(int position, List<Obj_Data> listinfo, ImageView ivFav, AVLoadingIndicatorView pbFav) {
        // Called from a file row's bookmark icon. It remembers the file and that row's icon and
        // spinner, so the bookmark callbacks update the row instead of the header.
        clickedFile = listinfo.get(position);
        clickedFav = ivFav;
        clickedFavLoading = pbFav;
        favorite(clickedFile.getUuid());
    }

    private void favorite(String uuid) {
        // Shared by the header and the rows. When the user is not logged in or is offline, no
        // request is sent and clickedFile keeps its value until a reply or the header bookmark
        // clears it.
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(context);
        } else if (Global.NetworkConnection(context)) {
            presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid, 1, 0);
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses the header spinner and icon when clickedFile is null, and the tapped row's spinner
     * and icon otherwise.
     */
    @Override
    public void showWaitFav() {
        (clickedFile == null ? pb_favorite : clickedFavLoading).setVisibility(View.VISIBLE);
        (clickedFile == null ? iv_favorite : clickedFav).setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        (clickedFile == null ? pb_favorite : clickedFavLoading).setVisibility(View.INVISIBLE);
        (clickedFile == null ? iv_favorite : clickedFav).setVisibility(View.VISIBLE);
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {
        // When status is true, a header request uses heart icons and marks the course change in
        // preferences. A row request uses bookmark icons, marks the file change and stores 0 or 1
        // on the file.
        if (response.isStatus()) {
            boolean on = response.getBookmark() == 1;
            if (clickedFile == null) {
                sharedPreference.setfav_course(true);
                iv_favorite.setImageResource(on ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
            } else {
                sharedPreference.setfav_file(true);
                clickedFile.setBookmark(on ? 1 : 0);
                clickedFav.setImageResource(on ? R.drawable.ic_baseline_bookmark_red_24 : R.drawable.ic_baseline_bookmark_24);
            }
            Toast.makeText(context, on ? "به لیست علاقه مندی ها اضافه شد" : "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
        }
        // Cleared after every reply, so the next request defaults to the header unless a row sets
        // it again.
        clickedFile = null;
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        // Failures clear clickedFile as well, so a later request does not target a stale row.
        clickedFile = null;
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        clickedFile = null;
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Payment(boolean active) {
        // Adapter callback; it starts the same purchase as the header's payment button.
        BuyHelper.buy(context, product_uuid, price, "course", rule_link_text, rule_link_status == 1);
    }

    @Override
    public void reqFreeFile(String id, String path, int position, Adapter_List_File_New.ViewHolderPayedOrFree free,
                            Adapter_List_File_New.TYPE_FREE_FILE type, String pathType) {
        // Asks the server to mark a file as free for this user, and only when logged in. On
        // success, the adapter item at position loses its check flag; the bounds check skips that
        // step when the adapter's list has since shrunk, for example after a filter change.
        if (!sharedPreference.isLoggedIn()) return;
        ApiCall.run(retrofitApi.freeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), id, "file", 0, 1),
                disposable, context, null, this, body -> {
                    if (position < adapter.getData().size()) adapter.getData().get(position).setCheckFreeFile(false);
                });
    }

    @Override
    public void reqWatchPdf(String id) {
        sendWatched(id);
    }

    @Override
    public void reqWatchImage(String id) {
        sendWatched(id);
    }

    private void sendWatched(String id) {
        // Nothing is sent without a login.
        if (!sharedPreference.isLoggedIn()) return;
        // A one-element JSON array built by hand, reporting the file as watched to 100 percent
        // with one view.
        String record = "[{\"id_file\":\"" + id + "\",\"percent_watch\":\"100\",\"count_view\":\"1\"}]";
        // Every callback is empty, so the outcome and any error are ignored.
        ApiCall.run(retrofitApi.setfile_watch(sharedPreference.get_api_token(), sharedPreference.get_uuid(), record, 0, 1),
                disposable, this, () -> { }, () -> { }, body -> { }, body -> { }, message -> { });
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // Clearing clickedFile first makes the bookmark callbacks update the header icon, even if
        // an earlier row request had set it.
        clickedFile = null;
        favorite(product_uuid);
    }

    @OnClick(R.id.tv_Discuss)
    public void tv_Discuss() {
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(context);
            return;
        }
        Intent intent = new Intent(context, Act_Discuss.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }

    @OnClick(R.id.tvQuizs)
    public void tvQuizs() {
        // Only logged-in users can start the quiz; the quiz library is initialised before
        // Option.start receives the API URL, token, user uuid and product uuid.
        if (!sharedPreference.isLoggedIn()) {
            BuyHelper.askLogin(context);
            return;
        }
        new AppQuiz().init(this);
        Option.start(this, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
    }

    /** Plays the course's downloaded voice files in order, from the first one. */
    @OnClick(R.id.tv_play_all_audio)
    public void onClickPlayAllAudio() {
        // Only the first voice file in allFiles with status 2 is passed to PlayerService, together
        // with the course and parent images and the file's time and size. The course is recorded
        // as current in preferences, and Global.playerIsPro picks the player screen; with no such
        // file, only the toast is shown.
        for (Obj_Data file : allFiles) {
            if (file.getFile() != null && file.getFile().getType() == VOICE && file.getStatus() == 2) {
                Intent intent = new Intent(context, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.startservicep");
                intent.putExtra("idfile", file.getUuid());
                intent.putExtra("course_uuid", model_course.get_uuid());
                intent.putExtra("course_img", model_course.get_image_path());
                intent.putExtra("train_img", model_train.get_image_path());
                intent.putExtra("time_file", file.getFile().getTime());
                intent.putExtra("size_file", file.getFile().getSize());
                sharedPreference.setIdClassCurrent(model_course.get_uuid());
                startService(intent);
                startActivity(new Intent(context, Global.playerIsPro() ? Act_PlayFilePro.class : Act_PlayFile.class));
                return;
            }
        }
        Toast.makeText(context, "ابتدا فایل های صوتی را دانلود کنید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        BuyHelper.buy(context, product_uuid, price, "course", rule_link_text, rule_link_status == 1);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The buy-course flag in preferences triggers a reload from page 1; it is cleared first,
        // so each time it is set causes only one reload.
        if (sharedPreference.getBuycourse()) {
            sharedPreference.setBuycourse(false);
            initi_list();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's requests and this activity's own requests, and cancels the
        // adapter's background tasks, before the activity is torn down.
        presenter.onDestroy();
        disposable.dispose();
        adapter.cancel_asyntask();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        // Runs on an unauthorized reply. It sends the logout request and moves to the splash
        // screen at once; each logout callback also moves there.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        LoggedOut.toSplash(this);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    /**
     * No loader is shown for the logout request.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
