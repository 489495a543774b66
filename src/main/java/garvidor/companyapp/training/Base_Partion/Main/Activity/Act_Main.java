/*
 * onCreate creates the presenter, the section adapters, the button grid and the drawer, then
 * getData sends fourteen presenter requests, one per section. Each request reports through its own
 * set of MainView callbacks. The showWait and removeWait variants raise and lower the shared
 * loading counter. Each Responce variant fills its adapter and shows or hides its section, while
 * the onFailure variants hide the section and the onServerFailure variants toast. The home-page
 * response also keeps settings, which drives the update banner and dialog. Unauthorized replies go
 * to the unauthorizedView field, which sends the user back to the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;

import me.relex.circleindicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category_Special;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Reagent.Act_Reagent_Fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Category_List_Train;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import webinar.category.WebinarCategoryActivity;

/**
 * The home page: the server's sections (sliders, stories, categories, trainings, free files, shop, teachers, blogs,
 * hashtags, ads, banners, special offers), the buttons grid and the drawer, built from the app's configs.
 */
public class Act_Main extends AppCompatActivity implements MainView {

    /**
     * Views of the home layout. The section containers are what the Responce and onFailure
     * callbacks show or hide, and the BtnView tiles get their click handlers in setButtons.
     */
    public RelativeLayout layout_main;
    public NestedScrollView sv_Main;
    public RelativeLayout rl_reyChat;
    public LinearLayout ll_base;
    public LinearLayout ll_blog;
    public ViewPager viewPager_Slider;
    public CircleIndicator indicator;
    public LinearLayout llChannelFroume;
    public RelativeLayout rl_train;
    public View h_line_stories;
    public RelativeLayout rl_blog;
    public RecyclerView rv_train;
    public RecyclerView rv_story;
    public RecyclerView rv_Ads;
    public ImageView iv_banner_top;
    public RelativeLayout rl_best_offers;
    public ViewPager viewpagerOffer;
    public FrameLayout fl_slider;
    public RelativeLayout rl_category;
    public RecyclerView rv_category;
    public RecyclerView rv_category_special;
    public RecyclerView rv_navigation_drawer;
    public ImageView iv_banner_footer;
    public RelativeLayout rl_teachers;
    public RecyclerView rv_teachers;
    public RelativeLayout rl_shop;
    public RecyclerView rv_shop;
    public RecyclerView rv_tags;
    public RecyclerView rv_Blog;
    public RecyclerView rvBtn;
    public AdvanceDrawerLayout drawer;
    public LinearLayout ll_shop;
    public LinearLayout ll_teachers;
    public LinearLayout ll_category;
    public LinearLayout ll_category_special;
    public LinearLayout ll_special_offer;
    public LinearLayout ll_training;
    public LinearLayout ll_story;
    public TextView tv_name_user;
    public ImageView iv_user;
    public RelativeLayout rl_new_verion;
    public RecyclerView rvFreeFile;
    public LinearLayout ll_free_files;
    public BtnView bvTrain;
    public BtnView bvQuiz;
    public BtnView bvDictionary;
    public BtnView bvMyDonwload;
    public BtnView bvMyTrain;
    public BtnView bvChannel;
    public BtnView bvForum;
    public BtnView bvProfile;
    public BtnView bvWallet;
    public BtnView bvContact;
    public View rlRetrySplash;
    public View tvRetrySplash;
    public View ivMessage;
    public TextView tv_count_pm;
    public View ivSearch;

    /**
     * Injected by inject_first_page in onCreate, so the presenter is built only after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * The activity itself, kept as the Context for adapters, intents, toasts and Glide.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private MainPresenter mainPresenter;
    /**
     * Assigned in showdialog_stop before the dialog shows. Its click lambdas read this field only
     * when clicked, by which time the assignment has finished.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Null until the first home-page response; new_version reads it, so that method must not run
     * before Responce.
     */
    private Obj_Settings settings;
    /**
     * Count of calls started but not finished: each showWait variant adds one and each removeWait
     * variant takes one off, including the logout pair. If all fourteen requests from getData
     * report a start, it reads 14 and drops back to 0 as they end.
     */
    private int loading;
    /**
     * Shared with StoryAdapter and refilled in place by Responce_Stories, so the adapter and the
     * intents it builds read the latest stories.
     */
    private final List<Obj_Story> stories = new ArrayList<>();
    private Adapter_All_Train adapterTrain;
    private Adapter_Free_Files adapterFreeFile;
    private Adapter_Shop adapterShop;
    private Adapter_Teachers adapterTeachers;
    private Adapter_blog adapterBlog;
    private Adapter_Category_List_Train adapterCategory;
    private Adapter_Carets adapterTags;
    private Adapter_Category_Special adapterCategorySpecial;

    /** Every third tile of the buttons grid spans the row. */
    public static boolean isHorizentalView(int position) {
        // With nine buttons, positions 0, 3 and 6 fill a two-column row alone, while 1-2, 4-5 and
        // 7-8 share rows in pairs.
        return position % 3 == 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_first_page(this);
        // unauthorizedView is a field initializer, so it is already built during construction even
        // though it is declared at the end of the class.
        mainPresenter = new MainPresenter(retrofitApi, unauthorizedView, this);

        // A logged-in user sees their phone number in the drawer header; anyone else sees the
        // app's name.
        tv_name_user.setText(sharedPreference.isLoggedIn() ? sharedPreference.get_phone() : getString(R.string.app_name));
        createAdapters();
        setButtons();
        getData();
        // Runs after getData, so the home requests are already under way when the link is
        // followed; the two zeros and the empty last argument are fixed.
        if (getIntent().getStringExtra("type_link") != null)
            Global.IntentMain(contInst, 0, 0, getIntent().getStringExtra("type_link"), getIntent().getStringExtra("value_link"), "");
    }

    private void createAdapters() {
        adapterTrain = new Adapter_All_Train(contInst, "main", sharedPreference.get_Percent_Active());
        adapterFreeFile = new Adapter_Free_Files(contInst, 0);
        adapterShop = new Adapter_Shop(contInst, "main");
        adapterTeachers = new Adapter_Teachers(contInst, "main");
        adapterBlog = new Adapter_blog(contInst);
        adapterCategory = new Adapter_Category_List_Train(contInst);
        // A tap on a category opens the single-category screen with the tapped uuid; the position
        // is not used.
        adapterCategory.setListener((uuid, pos) -> startActivity(new Intent(contInst, Act_Category_Single.class).putExtra("product_uuid", uuid)));
        adapterTags = new Adapter_Carets(contInst, "file");
        adapterCategorySpecial = new Adapter_Category_Special(contInst, 1);
        // The eight horizontal rows share one setup. reverseLayout is true, so items are laid out
        // against the default direction. Nested scrolling is off, so flinging the page is left to
        // the outer NestedScrollView.
        for (RecyclerView list : new RecyclerView[]{rv_train, rvFreeFile, rv_shop, rv_teachers, rv_Blog, rv_category, rv_tags, rv_category_special}) {
            list.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, true));
            list.setNestedScrollingEnabled(false);
        }
        // The story row gets the same reversed layout but keeps nested scrolling; the ads list is
        // vertical.
        rv_story.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, true));
        rv_Ads.setLayoutManager(new LinearLayoutManager(contInst));
    }

    /**
     * Builds one grid or drawer tile, and type, when given, becomes the intent's "type" extra.
     * soon is true only when the app's configs hold an entry for configType whose status is 0. A
     * configType with no entry (position -1) leaves soon false. Example: configType 3 found with
     * status 0 marks the downloads tile as coming soon.
     */
    private Obj_Btn button(String title, int icon, Class<?> screen, String type, boolean forceLogin, int configType) {
        Obj_Btn btn = new Obj_Btn();
        btn.title = title;
        btn.icon = ContextCompat.getDrawable(contInst, icon);
        btn.intent = new Intent(contInst, screen);
        if (type != null)
            btn.intent.putExtra("type", type);
        btn.forceLogin = forceLogin;
        int position = Global.getPositionTypeConfig(Splash.GetConfigs(contInst), configType);
        btn.soon = position != -1 && Splash.GetConfigs(contInst).get(position).getStatus() == 0;
        return btn;
    }

    private void setButtons() {
        List<Obj_Btn> buttons = new ArrayList<>();
        buttons.add(button(getString(R.string.trains), R.drawable.ic_play, Act_List_All_Train.class, null, false, 1));
        buttons.add(button(getString(R.string.my_train), R.drawable.ic_play_item, Act_MyTrains.class, null, true, 2));
        buttons.add(button(getString(R.string.download), R.drawable.ic_download_new, Act_ListDownload.class, null, true, 3));
        buttons.add(button("کانال ها", R.drawable.ic_view_white_new, Act_List_All_Channel.class, null, false, 4));
        buttons.add(button(getString(R.string.talar), R.drawable.ic_has_shared, Act_Forum.class, null, true, 5));
        // The dictionary and quiz tiles point back at this activity with a "type" extra; the
        // adapter also receives the dictionary and quiz module objects.
        buttons.add(button("دیکشنری", R.drawable.ic_baseline_bookmark_24, Act_Main.class, "dictionary", false, 6));
        buttons.add(button("آزمون", R.drawable.ic_added_file, Act_Main.class, "quiz", true, 7));
        buttons.add(button("کیف پول", R.drawable.ic_coins_white_14dp, Act_WalletCharge.class, null, true, 8));
        buttons.add(button(getString(R.string.about_contact_us), R.drawable.ic_logo, Act_contact.class, null, false, 9));
        // Two columns, with isHorizentalView choosing the tiles that span both.
        GridLayoutManager grid = new GridLayoutManager(contInst, 2);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHorizentalView(position) ? 2 : 1;
            }
        });
        // The grid and the drawer both use Adapter_Btn_Main, each with its own dictionary and quiz
        // module objects.
        Adapter_Btn_Main adapterBtn = new Adapter_Btn_Main(contInst);
        adapterBtn.setData(buttons, new AppDictionary(), new AppQuiz());
        rvBtn.setLayoutManager(grid);
        rvBtn.setAdapter(adapterBtn);

        List<Obj_Btn> drawerItems = new ArrayList<>();
        drawerItems.add(button(getString(R.string.setting), R.drawable.ic_man_gray_18dp, Act_Setting.class, null, false, 10));
        drawerItems.add(button(getString(R.string.Favorite), R.drawable.ic_fav_red_24dp, Act_User_Favorite.class, null, true, 12));
        drawerItems.add(button("یادآورها", R.drawable.ic_sleeping_gray, Act_ReminderList.class, null, false, 13));
        drawerItems.add(button(getString(R.string.support), R.drawable.ic_has_shared, Act_Support.class, null, true, 14));
        Obj_Btn voiceDictionary = button("دیکشنری صوتی", R.drawable.ic_headphones_with_music_note_white_18dp, Act_Dictionary_Category.class, null, false, 15);
        // button() made this intent; it then gets an int "type" of 1 and a title, the same extras
        // tv_more_category_special sends.
        voiceDictionary.intent.putExtra("type", 1).putExtra("title", "دیکشنری");
        drawerItems.add(voiceDictionary);
        drawerItems.add(button("پروفایل", R.drawable.ic_user_placeholder, Act_Profile_with_fragment.class, null, true, 16));
        drawerItems.add(button(getString(R.string.push_settings), R.drawable.ic_man_gray_18dp, Act_Setting_Push.class, null, true, 17));
        drawerItems.add(button(getString(R.string.fav_products), R.drawable.ic_fav_red_24dp, Act_FavProduct.class, null, true, 11));
        drawerItems.add(button(getString(R.string.my_orders), R.drawable.ic_car_gray, Act_OrderList.class, null, true, 11));
        drawerItems.add(button(getString(R.string.income), R.drawable.ic_coins_white_14dp, Act_Reagent_Fragment.class, null, true, 18));
        drawerItems.add(button(getString(R.string.learning), R.drawable.ic_play_item, Act_Learning_App.class, null, false, 19));
        drawerItems.add(button(getString(R.string.best_offers), R.drawable.ic_view_white_new, Special_offerAct.class, null, false, 20));
        drawerItems.add(button(getString(R.string.catWebinar), R.drawable.ic_video_camera_outline_18dp, WebinarCategoryActivity.class, null, false, 21));
        drawerItems.add(button(getString(R.string.fav_blogs), R.drawable.ic_fav_red_24dp, Act_FavBlog.class, null, true, 22));
        Adapter_Btn_Main adapterDrawer = new Adapter_Btn_Main(contInst);
        adapterDrawer.setData(drawerItems, new AppDictionary(), new AppQuiz());
        // The drawer is a plain vertical list, one tile per row.
        rv_navigation_drawer.setLayoutManager(new LinearLayoutManager(contInst));
        rv_navigation_drawer.setAdapter(adapterDrawer);

        // The fixed BtnView tiles go through open, so a guest tapping a login-only screen gets the
        // login prompt. Dictionary and quiz go straight to their Global helpers with no such
        // check.
        bvTrain.setOnClickListener(v -> open(Act_List_All_Train.class, false));
        bvMyTrain.setOnClickListener(v -> open(Act_MyTrains.class, true));
        bvMyDonwload.setOnClickListener(v -> open(Act_ListDownload.class, true));
        bvChannel.setOnClickListener(v -> open(Act_List_All_Channel.class, false));
        bvForum.setOnClickListener(v -> open(Act_Forum.class, true));
        bvProfile.setOnClickListener(v -> open(Act_Profile_with_fragment.class, true));
        bvWallet.setOnClickListener(v -> open(Act_WalletCharge.class, true));
        bvContact.setOnClickListener(v -> open(Act_contact.class, false));
        bvDictionary.setOnClickListener(v -> Global.goToDictionary(contInst));
        bvQuiz.setOnClickListener(v -> Global.goToQuizList(contInst));
    }

    private void open(Class<?> screen, boolean forceLogin) {
        // A guest asking for a login-only screen gets Global.showdialogin instead; in every other
        // case the screen starts.
        if (forceLogin && !sharedPreference.isLoggedIn())
            Global.showdialogin(contInst);
        else
            startActivity(new Intent(contInst, screen));
    }

    private void getData() {
        // Hides the retry panel first, so a retry from tvRetrySplash clears it before the requests
        // go out again; onFailure shows it again only if the home-page call fails.
        rlRetrySplash.setVisibility(View.GONE);
        // Sends the saved uuid and token, both device ids, the package name and
        // Global.refreshedToken; the other arguments are fixed values.
        mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                getPackageName(), 1, "fa", "", Global.getDeviceId2(contInst), 1, Global.refreshedToken);
        // Each section request below reports only through its own callbacks, so one section's
        // reply never touches another section.
        mainPresenter.getSliders();
        mainPresenter.getStories();
        mainPresenter.getCategories();
        mainPresenter.getCategoriesSpecial(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);
        mainPresenter.getTrains();
        mainPresenter.getFreeFiles();
        mainPresenter.getShopProducts();
        mainPresenter.getTeachers();
        mainPresenter.getBlogs();
        mainPresenter.getHashtags();
        mainPresenter.getAd();
        mainPresenter.getBanner();
        mainPresenter.getSpecialOffer();
    }

    /** How many of the home page's calls are still under way. */
    public int getLoading() {
        return loading;
    }

    private void show(View section, List<?> data) {
        // Example: null or an empty list hides the section, and one item or more shows it.
        section.setVisibility(data != null && !data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void serverFailure() {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    public void Rey_Chat() {
        // The URL comes from preferences, not from settings; Responce only decides whether the
        // chat entry point is visible.
        Global.openBrowser(contInst, sharedPreference.get_Rey_Chat_Url());
    }

    public void clickImg() {
        open(Act_Profile_with_fragment.class, true);
    }

    public void tvRetrySplash() {
        // Re-sends every request, not only the failed one, so sections that already loaded are
        // refreshed too.
        getData();
    }

    public void ivmsg() {
        // The message screen is login-only, like the profile picture's target.
        open(Act_Message.class, true);
    }

    public void ivSearch() {
        // Search opens for guests too, with no login check.
        startActivity(new Intent(contInst, Act_Search.class));
    }

    public void new_version() {
        Intent intent = new Intent(contInst, Dialog_NewVersion.class);
        // Needs settings from Responce; the link and version text come from its general block.
        intent.putExtra("link_app", settings.getGeneral().getNew_app_url());
        intent.putExtra("version_app", settings.getGeneral().getVersion_text_android());
        // Status 1 opens the dialog as "force", and any other value as "optional".
        intent.putExtra("type", settings.getGeneral().getUpdate_status_android() == 1 ? "force" : "optional");
        startActivity(intent);
    }

    public void tv_more_free_file() {
        startActivity(new Intent(contInst, Act_FreeFileList.class));
    }

    public void tv_more_category() {
        startActivity(new Intent(contInst, Act_Category.class));
    }

    public void tv_more_category_special() {
        startActivity(new Intent(contInst, Act_Dictionary_Category.class).putExtra("type", 1).putExtra("title", "دیکشنری"));
    }

    public void tv_more_blog() {
        startActivity(new Intent(contInst, Act_List_All_blog.class));
    }

    public void tv_more_train() {
        startActivity(new Intent(contInst, Act_List_All_Train.class));
    }

    public void tv_more_shop() {
        startActivity(new Intent(contInst, Act_List_All_Shop.class));
    }

    public void tv_more_teachers() {
        startActivity(new Intent(contInst, Act_MoreTeacher.class));
    }

    public void onClickNavigationIcon(View view) {
        // The drawer is attached to the right edge, so both the check and the toggle use
        // Gravity.RIGHT.
        if (drawer.isDrawerOpen(Gravity.RIGHT))
            drawer.closeDrawer(Gravity.RIGHT);
        else
            drawer.openDrawer(Gravity.RIGHT);
    }

    /** Asks before stopping the voice that PlayerService plays, to play a video instead. */
    public void showdialog_stop() {
        // Only the confirm button sends the stop action to PlayerService through startService;
        // cancel just closes the dialog.
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            Dialog_CustomeInst.dismiss();
            Intent stopIntent = new Intent(contInst, PlayerService.class);
            stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
            startService(stopIntent);
        }, view -> Dialog_CustomeInst.dismiss());
        // The title, message and button texts are literal strings rather than resources.
        Dialog_CustomeInst.setTitle("پخش فایل");
        Dialog_CustomeInst.setMessag("برای پخش این فایل، پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بله");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    public void showWait() {
        loading++;
    }

    @Override
    public void removeWait() {
        loading--;
    }

    @Override
    public void Responce(Ser_First_Page response) {
        settings = response.getSettings();
        String version = settings.getGeneral().getVersion_android();
        // The server version must be all digits before parseInt runs, so a value such as "5.2" or
        // an empty one never throws and just hides the banner. Example: "57" is passed to
        // Global.isPackageInstalledCheckVersion, and the banner shows when that returns false.
        boolean newer = version != null && version.matches("\\d+") && !Global.isPackageInstalledCheckVersion(contInst, getPackageName(), Integer.parseInt(version));
        rl_new_verion.setVisibility(newer ? View.VISIBLE : View.GONE);
        // The chat entry point shows only for a non-empty link.
        rl_reyChat.setVisibility(settings.getGeneral().getRaychat_link() == null || settings.getGeneral().getRaychat_link().isEmpty() ? View.GONE : View.VISIBLE);
        // Update status 1 opens the update dialog at once, on top of showing the banner.
        if (newer && settings.getGeneral().getUpdate_status_android() == 1)
            new_version();
    }

    @Override
    public void onServerFailure(Ser_First_Page response) {
        // A server-side error only toasts and leaves the page as it is; only onFailure shows the
        // retry panel.
        serverFailure();
    }

    @Override
    public void onFailure(String message) {
        rlRetrySplash.setVisibility(View.VISIBLE);
    }

    @Override
    public void blockUser() {
        // Clears the saved login before leaving. The new-task and clear-task flags make the splash
        // screen the only screen left, so back cannot return here.
        sharedPreference.logoutUser();
        Toast.makeText(contInst, "لطفا دوباره وارد شوید", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(contInst, Splash.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void blockDevice() {
        // Same as blockUser, but it lands on the login screen instead of the splash screen.
        sharedPreference.logoutUser();
        Toast.makeText(contInst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(contInst, Act_Login.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void showWait_slider() {
        loading++;
    }

    @Override
    public void removeWait_slider() {
        loading--;
    }

    @Override
    public void Responce_slider(Ser_Sliders response) {
        // Shows the slider frame only for a non-empty list. The indicator is attached after the
        // adapter is set because it reads its pages from the pager's adapter.
        show(fl_slider, response.getData());
        viewPager_Slider.setAdapter(new ImageSlideAdapter(contInst, response.getData()));
        indicator.setViewPager(viewPager_Slider);
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders response) {
        serverFailure();
    }

    @Override
    public void onFailure_slider(String message) {
        // Each onFailure handler hides its own section without a message, while the
        // onServerFailure handlers only toast and leave their section as it was.
        fl_slider.setVisibility(View.GONE);
    }

    @Override
    public void showWait_Stories() {
        loading++;
    }

    @Override
    public void removeWait_Stories() {
        loading--;
    }

    @Override
    public void Responce_Stories(Ser_Stories response) {
        stories.clear();
        // Copied into the field rather than kept as the response list, so StoryAdapter and its
        // intents read one shared list.
        stories.addAll(response.getData());
        show(ll_story, stories);
        // The divider line follows the stories container, shown and hidden together.
        h_line_stories.setVisibility(ll_story.getVisibility());
        // A new adapter is set on each response; it reads the stories field directly.
        rv_story.setAdapter(new StoryAdapter());
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories response) {
        serverFailure();
    }

    @Override
    public void onFailure_Stories(String message) {
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category() {
        loading++;
    }

    @Override
    public void removeWait_category() {
        loading--;
    }

    @Override
    public void Responce_category(Ser_Category response) {
        show(ll_category, response.getData());
        // Like the other rows, the adapter is attached again after setData, which redraws the row
        // from the new list.
        adapterCategory.setData(response.getData(), -1);
        rv_category.setAdapter(adapterCategory);
    }

    @Override
    public void onServerFailure_category(Ser_Category response) {
        serverFailure();
    }

    @Override
    public void onFailure_category(String message) {
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category_special() {
        loading++;
    }

    @Override
    public void removeWait_category_special() {
        loading--;
    }

    @Override
    public void Responce_category_special(Ser_Category response) {
        show(ll_category_special, response.getData());
        adapterCategorySpecial.setData(response.getData());
        rv_category_special.setAdapter(adapterCategorySpecial);
    }

    @Override
    public void onServerFailure_category_special(Ser_Category response) {
        serverFailure();
    }

    @Override
    public void onFailure_category_special(String message) {
        ll_category_special.setVisibility(View.GONE);
    }

    @Override
    public void showWait_training() {
        loading++;
    }

    @Override
    public void removeWait_training() {
        loading--;
    }

    @Override
    public void Responce_training(Ser_Trainings response) {
        show(ll_training, response.getData());
        adapterTrain.setData(response.getData());
        rv_train.setAdapter(adapterTrain);
    }

    @Override
    public void onServerFailure_training(Ser_Trainings response) {
        serverFailure();
    }

    @Override
    public void onFailure_training(String message) {
        ll_training.setVisibility(View.GONE);
    }

    @Override
    public void showWait_free_files() {
        loading++;
    }

    @Override
    public void removeWait_free_files() {
        loading--;
    }

    @Override
    public void Responce_free_files(Ser_Trainings_Free response) {
        show(ll_free_files, response.getData());
        adapterFreeFile.setData(response.getData());
        rvFreeFile.setAdapter(adapterFreeFile);
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free response) {
        serverFailure();
    }

    @Override
    public void onFailure_free_files(String message) {
        ll_free_files.setVisibility(View.GONE);
    }

    @Override
    public void showWait_shop_product() {
        loading++;
    }

    @Override
    public void removeWait_shop_product() {
        loading--;
    }

    @Override
    public void Responce_shop_product(Ser_Trainings response) {
        show(ll_shop, response.getData());
        adapterShop.setData(response.getData());
        rv_shop.setAdapter(adapterShop);
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings response) {
        serverFailure();
    }

    @Override
    public void onFailure_shop_product(String message) {
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void showWait_teacher() {
        loading++;
    }

    @Override
    public void removeWait_teacher() {
        loading--;
    }

    @Override
    public void Responce_teacher(Ser_Teacher response) {
        show(ll_teachers, response.getData());
        adapterTeachers.setData(response.getData());
        rv_teachers.setAdapter(adapterTeachers);
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher response) {
        serverFailure();
    }

    @Override
    public void onFailure_teacher(String message) {
        ll_teachers.setVisibility(View.GONE);
    }

    @Override
    public void showWait_blog() {
        loading++;
    }

    @Override
    public void removeWait_blog() {
        loading--;
    }

    @Override
    public void Responce_blog(Ser_Blogs response) {
        show(ll_blog, response.getData());
        adapterBlog.setData(response.getData());
        rv_Blog.setAdapter(adapterBlog);
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs response) {
        serverFailure();
    }

    @Override
    public void onFailure_blog(String message) {
        ll_blog.setVisibility(View.GONE);
    }

    @Override
    public void showWait_tag() {
        loading++;
    }

    @Override
    public void removeWait_tag() {
        loading--;
    }

    @Override
    public void Responce_tag(Ser_Carets response) {
        // Unlike most sections, the list view itself is shown or hidden rather than a container
        // around it.
        rv_tags.setVisibility(response.getData() != null && !response.getData().isEmpty() ? View.VISIBLE : View.GONE);
        adapterTags.setData(response.getData());
        rv_tags.setAdapter(adapterTags);
    }

    @Override
    public void onServerFailure_tag(Ser_Carets response) {
        serverFailure();
    }

    @Override
    public void onFailure_tag(String message) {
        rv_tags.setVisibility(View.GONE);
    }

    @Override
    public void showWait_ad() {
        loading++;
    }

    @Override
    public void removeWait_ad() {
        loading--;
    }

    @Override
    public void Responce_ad(Ser_Sliders response) {
        rv_Ads.setVisibility(response.getData() != null && !response.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // A new ImageAdapter is made for each response, and it treats a null list as empty.
        rv_Ads.setAdapter(new ImageAdapter(response.getData()));
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders response) {
        serverFailure();
    }

    @Override
    public void onFailure_ad(String message) {
        rv_Ads.setVisibility(View.GONE);
    }

    @Override
    public void showWait_banner() {
        loading++;
    }

    @Override
    public void removeWait_banner() {
        loading--;
    }

    @Override
    public void Responce_banner(Ser_Sliders response) {
        List<Obj_Slider> banners = response.getData();
        // The first banner goes to the top image and the second to the footer; any further entries
        // are ignored. Example: one banner shows the top image and hides the footer, and none
        // hides both.
        banner(iv_banner_top, banners != null && banners.size() > 0 ? banners.get(0) : null);
        banner(iv_banner_footer, banners != null && banners.size() > 1 ? banners.get(1) : null);
    }

    private void banner(ImageView imageView, Obj_Slider slider) {
        // Shared with ImageAdapter: a null slider hides its image view. Otherwise Glide loads the
        // file URL prefix plus the image path, showing a placeholder while it loads.
        imageView.setVisibility(slider == null ? View.GONE : View.VISIBLE);
        if (slider != null) {
            Glide.with(contInst).load(sharedPreference.get_file_url() + slider.getImage()).placeholder(R.drawable.ic_placholder_large).into(imageView);
        }
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders response) {
        serverFailure();
    }

    @Override
    public void onFailure_banner(String message) {
        iv_banner_top.setVisibility(View.GONE);
        iv_banner_footer.setVisibility(View.GONE);
    }

    @Override
    public void showWait_special_offer() {
        loading++;
    }

    @Override
    public void removeWait_special_offer() {
        loading--;
    }

    @Override
    public void Responce_special_offer(Ser_Sliders response) {
        show(ll_special_offer, response.getData());
        // The offers header follows the offers container's visibility.
        rl_best_offers.setVisibility(ll_special_offer.getVisibility());
        viewpagerOffer.setAdapter(new ImageSlideAdapter(contInst, response.getData()));
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders response) {
        serverFailure();
    }

    @Override
    public void onFailure_special_offer(String message) {
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Tells the presenter first, then lets the framework finish tearing down.
        mainPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Built during construction, before onCreate hands it to MainPresenter. SetLogOut and a
     * completed logout both end in blockUser, and logout progress is counted in loading like the
     * sections.
     */
    private final garvidor.companyapp.training.Srtuctures.UnauthorizedView unauthorizedView = new garvidor.companyapp.training.Srtuctures.UnauthorizedView() {
        @Override
        public void showWait_logout() {
            loading++;
        }

        @Override
        public void removeWait_logout() {
            loading--;
        }

        @Override
        public void SetLogOut() {
            blockUser();
        }

        @Override
        public void Responce_logout(Ser_Status_Change response) {
            blockUser();
        }

        @Override
        public void onFailure_logout(String message) {
            // A failed logout only toasts, and the user stays on the home page.
            Toast.makeText(contInst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onServerFailure_logout(Ser_Status_Change response) {
            serverFailure();
        }
    };

    /** The row of stories: a picture each, opening the story viewer at it. */
    private class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            // Each story tile is a bare 64dp square ImageView built in code, with no layout file.
            ImageView imageView = new ImageView(contInst);
            int size = Global.converDpToPixel(64, contInst);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Glide.with(contInst).load(sharedPreference.get_file_url() + stories.get(position).getImgPath()).placeholder(R.drawable.ic_placholder).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(contInst, Act_Story.class);
                // The viewer gets a copy of the whole story list plus the tapped position and its
                // uuid; the copy is an ArrayList because putParcelableArrayListExtra requires one.
                intent.putParcelableArrayListExtra("stories", new ArrayList<>(stories));
                // The position is the one captured when this row was bound.
                intent.putExtra("pos", position);
                intent.putExtra("uuid", stories.get(position).getUuid());
                intent.putExtra("type_show", "all");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return stories.size();
        }
    }

    /** The ads: a picture each, opening what the ad links to. */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Obj_Slider> ads;

        ImageAdapter(List<Obj_Slider> ads) {
            this.ads = ads;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(contInst);
            // Full width and 120dp tall, built in code like the story tiles.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, Global.converDpToPixel(120, contInst)));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Reuses banner(), so a null entry in the list hides its row instead of loading an
            // image.
            banner((ImageView) holder.itemView, ads.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list from the server counts as empty.
            return ads == null ? 0 : ads.size();
        }
    }
}
