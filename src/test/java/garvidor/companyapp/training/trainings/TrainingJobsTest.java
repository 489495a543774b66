/*
 * Robolectric tests that walk trainings, categories, courses, free files and favourites through
 * the screens that open them. home() signs in, starts the launcher screen, ends its video and
 * retries until Act_Main opens. next() follows the last started activity, skipping permission
 * intents, and clickText and find locate a shown text and click it. Each test chains these
 * helpers: open a screen, wait with Host.waitFor for the server's data, tap, then check the next
 * screen's class, extras or toasts. Tests that change shared state, the server's bookmarks or
 * RxJava's io scheduler, restore it in finally blocks.
 */
package garvidor.companyapp.training.trainings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** Trainings, courses, free files and favourites, each through the screens the app opens them from, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobsTest {

    /** ButterKnife takes one click per frame; a test that ends before the next frame leaves clicks off. */
    @Before
    public void clicksOn() throws Exception {
        // The field is static, so it is read and set with a null target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Host.launch, passing over the permission request that Splash may start first. */
    static Act_Main home() throws Exception {
        Host.signIn();
        Host.server();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names the first screen from the manifest, as a tap on the app icon
        // would.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Act_Main main = null;
        // Five tries at most, attempts 0 to 4. The fifth stall rethrows its AssertionError.
        for (int attempt = 0; main == null; attempt++) {
            // Splash's config answer comes on OkHttp's thread here (no Android platform for Retrofit); now and then
            // its loading animator refuses that thread and Splash stays: start it again, as a user would.
            Activity splash = Host.start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
            // Calling the video's completion listener directly ends the intro at once.
            shadowOf((VideoView) splash.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
            try {
                // next throws AssertionError when no activity starts in time. A screen other than
                // Act_Main fails the cast instead, and that is not caught.
                main = (Act_Main) next(splash);
            } catch (AssertionError stalled) {
                if (attempt == 4)
                    throw stalled;
            }
        }
        // A final copy so the lambda below can use it.
        Act_Main home = main;
        // Waits for getLoading() to reach 0 before the test uses the home screen.
        Host.waitFor(() -> home.getLoading() == 0);
        return home;
    }

    static List<String> texts(Activity a) {
        return Host.visibleTexts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text, then clicks the view that shows it (or its first clickable parent). */
    static void clickText(Activity a, String text) throws Exception {
        View v = Host.waitFor(() -> find(a.getWindow().getDecorView(), text));
        // Climbs to the first clickable parent. If none is found, the root is clicked, and the
        // assert fails unless it has a click listener.
        while (!v.isClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        assertTrue(v.performClick());
    }

    /** Host.startNext, passing over the permission requests the screens make on the way. */
    static Activity next(Activity from) throws Exception {
        Intent intent = Host.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null && i.getComponent() == null) ;
            return i;
        });
        // The class is loaded from the intent's name and started with that same intent, so its
        // extras arrive.
        return Host.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Searches depth first for a shown TextView whose text equals the string exactly. Returns the
     * first match in child order, or null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    @Test
    public void trainingsListOpensATrainingThatIsBoughtFromTheWallet() throws Exception {
        Act_Main main = home();
        Host.tap(main.bvTrain);
        Activity list = next(main);
        assertEquals(Act_List_All_Train.class, list.getClass());
        clickText(list, "Grammar from the start");
        Activity single = next(list);
        assertEquals(Act_Training_Single.class, single.getClass());
        Host.waitFor(() -> texts(single).contains("Tenses"));
        Host.waitFor(() -> texts(single).contains("The exercises are great.")); // its comments, the newest first
        Host.tap(single.findViewById(R.id.iv_reminder));
        Activity reminders = next(single);
        assertEquals(Act_ReminderList.class, reminders.getClass());
        // The reminders screen gets the training id under the extra key tarin_uuid.
        assertEquals("tr-1", reminders.getIntent().getStringExtra("tarin_uuid"));
        single.findViewById(R.id.tv_payment).performClick();
        // Payment opens a dialog, and its wallet option starts the wallet screen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_pay_bag).performClick();
        Activity wallet = next(single);
        assertEquals(Dialog_Codeoffe_wallet.class, wallet.getClass());
        wallet.findViewById(R.id.tvNext).performClick();
        Activity bought = next(wallet);
        assertEquals("tr-1", bought.getIntent().getStringExtra("product_uuid"));
        // Waits until the bought training's screen shows the expected enrolled text.
        Host.waitFor(() -> texts(bought).contains("ثبت نام شده"));

        Activity mine = Host.start(Act_MyTrains.class, new Intent());
        // Both of the seed user's trainings appear in the my-trainings list.
        Host.waitFor(() -> texts(mine).contains("Grammar from the start"));
        assertTrue(texts(mine).contains("Everyday speaking"));

        // progress mode: the learning and finished tabs list the courses of that status (co-2's files all studied)
        Activity percent = Host.start(Act_Training_Single_Percent.class, new Intent().putExtra("product_uuid", "tr-1"));
        ViewPager pages = Host.waitFor(() -> percent.findViewById(R.id.viewPager_frg_train_percent));
        RecyclerView tabs = percent.findViewById(R.id.tablayout_frg_train_percent);
        // An off-screen 320x470 canvas. Each wait round draws the whole window into it, as a
        // device frame would.
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int tab = 0; tab < 2; tab++) { // each lists one course: co-1 learning, co-2 finished
            int position = tab;
            // The tabs are RecyclerView rows, so the wait ensures the row has been laid out before
            // it is clicked.
            Host.waitFor(() -> tabs.findViewHolderForAdapterPosition(position)).itemView.performClick();
            // The pager's adapter gives the fragment at the same position, whose course list is
            // checked.
            RecyclerView courses = ((Frg_Training_Type) ((ViewPager_Forum) pages.getAdapter()).getItem(tab)).rv_list_course;
            Host.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 1);
            ((View) tabs.getParent().getParent()).scrollTo(0, tabs.getTop()); // the page scrolled down to its tabs
            Host.waitFor(() -> { // frames drawn while the pager scrolls to the tab's page
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                percent.getWindow().getDecorView().draw(frame);
                // Passes only when the single course row is laid out and at least partly visible.
                return courses.getChildCount() == 1 && courses.getChildAt(0).getGlobalVisibleRect(new Rect());
            });
        }
        ImageView favourite = percent.findViewById(R.id.iv_fav);
        // Keeps the icon's colour in the favourite state to compare after the first tap.
        int on = ((GradientDrawable) favourite.getDrawable()).getColor().getDefaultColor();
        Host.tap(favourite); // tr-1, a favourite of the seed user: taken off, then back on
        Host.waitFor(() -> "از لیست علاقه مندی ها حذف شد".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap removed it, and its colour must now differ.
        assertNotEquals(on, ((GradientDrawable) favourite.getDrawable()).getColor().getDefaultColor()); // the states look different
        assertTrue(texts(percent).contains("Favourite"));
        Host.tap(percent.findViewById(R.id.iv_fav));
        Host.waitFor(() -> "به لیست علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast()));
        Host.tap(percent.findViewById(R.id.iv_reminder));
        // The reminder button from this screen also passes tr-1 under tarin_uuid.
        assertEquals("tr-1", next(percent).getIntent().getStringExtra("tarin_uuid"));
    }

    @Test
    public void categoriesOpenACategoryWithItsTrainings() throws Exception {
        Act_Main main = home();
        main.findViewById(R.id.tv_more_category).performClick();
        Activity categories = next(main);
        assertEquals(Act_Category.class, categories.getClass());
        clickText(categories, "Exams and work");
        Activity category = next(categories);
        assertEquals(Act_Category_Single.class, category.getClass());
        Host.waitFor(() -> texts(category).contains("IELTS writing"));
        assertFalse(texts(category).contains("Grammar from the start"));
    }

    @Test
    public void aSubscriptionTrainingOpensTheSubscriptionPlans() throws Exception {
        home(); // Splash leaves the server's address and configuration
        Activity single = Host.start(Act_Training_Single.class, new Intent().putExtra("product_uuid", "tr-6"));
        Host.waitFor(() -> texts(single).contains("Part 2 talks"));
        Host.tap(single.findViewById(R.id.iv_fav)); // added to the user's favourites on the server
        Host.waitFor(() -> "به لیست علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast()));
        single.findViewById(R.id.tv_payment).performClick();
        Activity shared = next(single);
        assertEquals(Act_Shared_Train.class, shared.getClass());
        // disjoint turns false once the plan's text is among the visible texts, the same as
        // contains here.
        Host.waitFor(() -> !Collections.disjoint(texts(shared), List.of("One month of all subscription trainings")));
        assertTrue(texts(shared).contains("پرداخت از کیف پول"));
    }

    @Test
    public void aCourseOfABoughtTrainingListsItsFiles() throws Exception {
        home(); // Splash leaves the server's address and configuration
        Activity single = Host.start(Act_Training_Single.class, new Intent().putExtra("product_uuid", "tr-2"));
        clickText(single, "Small talk");
        Activity course = next(single);
        assertEquals(Act_Course_Single_New.class, course.getClass());
        Host.waitFor(() -> texts(course).contains("Lesson 15 (video)"));
        assertTrue(texts(course).contains("Lesson 17 (doc)"));
        // Lesson 1 (video) must not appear among this course's files.
        assertFalse(texts(course).contains("Lesson 1 (video)"));

        Activity old = Host.start(Act_Course_Single.class, new Intent().putExtra("product_uuid", "co-3"));
        Host.waitFor(() -> texts(old).contains("Small talk"));
        // tv_video switches the old course page to its video list.
        old.findViewById(R.id.tv_video).performClick();
        RecyclerView videos = ((Act_Course_Single) old).videoFragment.rvListFiles;
        Host.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 1); // fi-15, co-3's one video
        // unlabelled buttons show nothing: the file rows' download, the old page's download, bookmark and online play
        assertTrue(texts(course).contains("دانلود فایل"));
        assertTrue(texts(old).containsAll(List.of("دانلود فایل", "Download file", "نشان کردن", "پخش آنلاین")));
    }

    @Test
    public void aMomentOfAFileIsKeptAsAFavourite() throws Exception {
        Host.signIn();
        // time_file 61000 ms and final_time_file 120000 ms must show as 00:01:01 / 00:02:00.
        Activity dialog = Host.start(Dialog_FavFile.class, new Intent().putExtra("time_file", "61000")
                .putExtra("final_time_file", "120000").putExtra("name_file", "Lesson 1 (video)").putExtra("id_file", "fi-1")
                .putExtra("id_course", "co-1").putExtra("type_file", "video"));
        assertTrue(texts(dialog).contains("00:01:01 / 00:02:00"));
        ((EditText) dialog.findViewById(R.id.edt_description)).setText("present perfect");
        dialog.findViewById(R.id.tv_save).performClick();
        // Saving closes the dialog at once.
        assertTrue(dialog.isFinishing());
        DbAdapter db = new DbAdapter(dialog);
        db.open();
        Obj_File saved = db.SELECT_FavFile(Host.SEED_USER, "fi-1");
        db.close();
        assertEquals("present perfect", saved.getDescription());
        // The moment is stored as the same string the intent carried, 61000.
        assertEquals("61000", saved.getTime());
    }

    @Test
    public void freeFilesListsTheFreeFiles() throws Exception {
        Act_Main main = home();
        main.findViewById(R.id.tv_more_free_file).performClick();
        Activity free = next(main);
        assertEquals(Act_FreeFileList.class, free.getClass());
        Host.waitFor(() -> texts(free).contains("Lesson 1 (video)"));
        assertTrue(texts(free).contains("Lesson 2 (voice)"));
        assertFalse(texts(free).contains("Lesson 5 (video)"));

        // its voice plays in the voice dialog, and from the same address after the running player is closed first
        ClsSharedPreference prefs = new ClsSharedPreference(free);
        clickText(free, "Lesson 2 (voice)");
        assertEquals(Dialog_Play_Voice.class, next(free).getClass());
        // The address from the first play is kept and then cleared, so the second play has to
        // store it again.
        String address = prefs.getLinkVoiceComment();
        prefs.setLinkVoiceComment(null);
        ActivityManager.RunningServiceInfo player = new ActivityManager.RunningServiceInfo();
        player.service = new ComponentName(free, PlayerService.class);
        // With PlayerService now listed as running, clicking the voice asks first in a dialog, and
        // tvDialogOk confirms.
        shadowOf((ActivityManager) free.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(player));
        clickText(free, "Lesson 2 (voice)");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        assertEquals(Dialog_Play_Voice.class, next(free).getClass());
        // The second play stores the same address as the first.
        assertEquals(address, prefs.getLinkVoiceComment());
    }

    @Test
    public void favouritesShowTheBookmarkedFile() throws Exception {
        home();
        Activity fav = Host.start(Act_User_Favorite.class, new Intent()); // the drawer's item starts it so
        assertEquals(Act_User_Favorite.class, fav.getClass());
        Host.waitFor(() -> texts(fav).contains("Lesson 1 (video)")); // the tab it opens on: the bookmarked file fi-1
        assertTrue(texts(fav).containsAll(List.of("Trainings", "Courses", "Files")));
        assertFalse(texts(fav).contains("Lesson 2 (voice)"));
    }

    @Test
    public void favouritesScrolledToTheEndOfAFullPageAddTheNextPage() throws Exception {
        home();
        // The server's bookmark array is changed in place, and the finally block removes the added
        // rows for later tests.
        JsonArray bookmarks = Host.server().array("product_bookmarks");
        int seeded = bookmarks.size();
        // i from 2 to 12 adds 11 files, which makes twelve with fi-1.
        for (int i = 2; i <= 12; i++) { // with fi-1, twelve files: a full page of ten and two more
            JsonObject bookmark = new JsonObject();
            bookmark.addProperty("user_uuid", Host.SEED_USER);
            bookmark.addProperty("product_uuid", "fi-" + i);
            bookmarks.add(bookmark);
        }
        try {
            Act_User_Favorite fav = Host.start(Act_User_Favorite.class, new Intent());
            Host.waitFor(() -> fav.viewPager.getAdapter() != null);
            RecyclerView files = ((Frg_User_Favorite) ((Adapter_UserFavoriteTab) fav.viewPager.getAdapter()).getItem(fav.viewPager.getCurrentItem())).rvList;
            // The first page holds ten files.
            Host.waitFor(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 10);
            // Scrolling to position 9, the last row of a full page, asks for page two, which holds
            // the other two.
            files.scrollToPosition(9);
            Host.waitFor(() -> files.getAdapter().getItemCount() > 10);
            assertEquals(12, files.getAdapter().getItemCount());
        } finally {
            while (bookmarks.size() > seeded) bookmarks.remove(seeded);
        }
    }

    @Test
    public void favouritesLeftBeforeTheirTabsCameAreNotFilledAfterwards() throws Exception {
        home();
        // Every io scheduler is now this TestScheduler, so io work runs only when triggerActions
        // is called.
        TestScheduler network = new TestScheduler(); // the tabs' call waits until the screen is gone
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            ActivityController<Act_User_Favorite> fav = Robolectric.buildActivity(Act_User_Favorite.class, new Intent()).setup();
            fav.pause().stop().destroy(); // the back key
            // Releases the tabs call after the screen is destroyed; no pager adapter may be set
            // from it.
            network.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(fav.get().viewPager.getAdapter());
        } finally {
            // null restores RxJava's default io scheduler for later tests.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
