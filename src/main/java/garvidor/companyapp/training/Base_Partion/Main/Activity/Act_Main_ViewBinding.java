/*
 * Looks up the views of the main activity's layout by resource id, stores each one in a field of
 * the Act_Main instance, and attaches click listeners that call the activity's handler methods.
 * The work happens in two steps that must come in order: a constructor binds everything once, and
 * unbind() later clears it exactly once. Views that carry a listener are also kept in this
 * object's own fields, so unbind() can detach those listeners after the activity's fields have
 * been set to null. Every lookup uses ButterKnife's required-view helpers, so a missing id or a
 * wrong view type fails at bind time rather than leaving a null field.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

/**
 * Holds the bound activity plus the views it attached listeners to; one instance serves one
 * bind/unbind cycle.
 */
public class Act_Main_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses the null value to detect a second
   * call.
   */
  private Act_Main target;

  /**
   * Each of these fields keeps a view whose listener must be removed in unbind(). Some of the
   * views have no matching field on the activity (the tv_more_* and navbar views), so this object
   * is the only holder of those references.
   */
  private View rlReyChatView;
  private View ivUserView;
  private View tvRetrySplashView;
  private View ivMessageView;
  private View tvCountPmView;
  private View ivSearchView;
  private View tvNewVersionView;
  private View tvMoreFreeFileView;
  private View tvMoreCategoryView;
  private View tvMoreCategorySpecialView;
  private View tvMoreBlogView;
  private View tvMoreTrainView;
  private View tvMoreShopView;
  private View tvMoreTeachersView;
  private View ivNavbarView;

  /**
   * Binds against the window's decor view, which contains the whole content hierarchy, so all ids
   * in the activity's layout can be found. This only works after the activity has set its content
   * view; called earlier, the required lookups would fail.
   */
  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each finder searches source for the id and casts the result to the declared type. The string
   * argument is only used to describe the field or method in the error raised when a view is
   * missing or has the wrong type.
   */
  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    // Reused temporary: for views that also get a listener, the raw view is found first, then cast
    // for the field, stored for unbind(), and given its listener.
    View view;
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    // The description names both the field and the handler method, because this one view is needed
    // for both.
    view = Utils.findRequiredView(source, R.id.rl_reyChat, "field 'rl_reyChat' and method 'Rey_Chat'");
    target.rl_reyChat = Utils.castView(view, R.id.rl_reyChat, "field 'rl_reyChat'", RelativeLayout.class);
    rlReyChatView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // start Rey_Chat twice. The anonymous listener captures the final target parameter, which is
    // why the listener must be cleared in unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Rey_Chat();
      }
    });
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    // The field name differs from the layout id (viewpagerTop); the binding links them only
    // through this lookup.
    target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.llChannelFroume = Utils.findRequiredViewAsType(source, R.id.llChannelFroume, "field 'llChannelFroume'", LinearLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    // Stored as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.h_line_stories = Utils.findRequiredView(source, R.id.h_line_stories, "field 'h_line_stories'");
    target.rl_blog = Utils.findRequiredViewAsType(source, R.id.rl_blog, "field 'rl_blog'", RelativeLayout.class);
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
    target.rv_Ads = Utils.findRequiredViewAsType(source, R.id.rv_Ads, "field 'rv_Ads'", RecyclerView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    target.rl_best_offers = Utils.findRequiredViewAsType(source, R.id.rl_best_offers, "field 'rl_best_offers'", RelativeLayout.class);
    target.viewpagerOffer = Utils.findRequiredViewAsType(source, R.id.viewpagerOffer, "field 'viewpagerOffer'", ViewPager.class);
    target.fl_slider = Utils.findRequiredViewAsType(source, R.id.fl_slider, "field 'fl_slider'", FrameLayout.class);
    target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_category_special = Utils.findRequiredViewAsType(source, R.id.rv_category_special, "field 'rv_category_special'", RecyclerView.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.iv_banner_footer = Utils.findRequiredViewAsType(source, R.id.iv_banner_footer, "field 'iv_banner_footer'", ImageView.class);
    target.rl_teachers = Utils.findRequiredViewAsType(source, R.id.rl_teachers, "field 'rl_teachers'", RelativeLayout.class);
    target.rv_teachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rv_teachers'", RecyclerView.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rv_Blog = Utils.findRequiredViewAsType(source, R.id.rv_Blog, "field 'rv_Blog'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
    // The field is called drawer but looks up R.id.drawer_layout, and it must be an
    // AdvanceDrawerLayout or the cast fails.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_teachers = Utils.findRequiredViewAsType(source, R.id.ll_teachers, "field 'll_teachers'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_category_special = Utils.findRequiredViewAsType(source, R.id.ll_category_special, "field 'll_category_special'", LinearLayout.class);
    target.ll_special_offer = Utils.findRequiredViewAsType(source, R.id.ll_special_offer, "field 'll_special_offer'", LinearLayout.class);
    target.ll_training = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'll_training'", LinearLayout.class);
    target.ll_story = Utils.findRequiredViewAsType(source, R.id.ll_story, "field 'll_story'", LinearLayout.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    // Tapping the user image calls clickImg on the activity.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'clickImg'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImg();
      }
    });
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.rvFreeFile = Utils.findRequiredViewAsType(source, R.id.rvFreeFile, "field 'rvFreeFile'", RecyclerView.class);
    target.ll_free_files = Utils.findRequiredViewAsType(source, R.id.ll_free_files, "field 'll_free_files'", LinearLayout.class);
    // The BtnView fields are bound without listeners here, so any click handling for them has to
    // be set up elsewhere.
    target.bvTrain = Utils.findRequiredViewAsType(source, R.id.bvTrain, "field 'bvTrain'", BtnView.class);
    target.bvQuiz = Utils.findRequiredViewAsType(source, R.id.bvQuiz, "field 'bvQuiz'", BtnView.class);
    target.bvDictionary = Utils.findRequiredViewAsType(source, R.id.bvDictionary, "field 'bvDictionary'", BtnView.class);
    target.bvMyDonwload = Utils.findRequiredViewAsType(source, R.id.bvMyDonwload, "field 'bvMyDonwload'", BtnView.class);
    target.bvMyTrain = Utils.findRequiredViewAsType(source, R.id.bvMyTrain, "field 'bvMyTrain'", BtnView.class);
    target.bvChannel = Utils.findRequiredViewAsType(source, R.id.bvChannel, "field 'bvChannel'", BtnView.class);
    target.bvForum = Utils.findRequiredViewAsType(source, R.id.bvForum, "field 'bvForum'", BtnView.class);
    target.bvProfile = Utils.findRequiredViewAsType(source, R.id.bvProfile, "field 'bvProfile'", BtnView.class);
    target.bvWallet = Utils.findRequiredViewAsType(source, R.id.bvWallet, "field 'bvWallet'", BtnView.class);
    target.bvContact = Utils.findRequiredViewAsType(source, R.id.bvContact, "field 'bvContact'", BtnView.class);
    // rlRetrySplash and tvRetrySplash are kept as plain View. Only the text view gets a click
    // handler, which calls the activity's tvRetrySplash method of the same name.
    target.rlRetrySplash = Utils.findRequiredView(source, R.id.rlRetrySplash, "field 'rlRetrySplash'");
    view = Utils.findRequiredView(source, R.id.tvRetrySplash, "field 'tvRetrySplash' and method 'tvRetrySplash'");
    target.tvRetrySplash = view;
    tvRetrySplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRetrySplash();
      }
    });
    // ivMessage and tv_count_pm (below) both dispatch to ivmsg, so tapping either the message icon
    // or its count badge has the same effect.
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'ivmsg'");
    target.ivMessage = view;
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    // Unlike ivMessage, this view is cast to TextView because the activity stores it as one.
    view = Utils.findRequiredView(source, R.id.tv_count_pm, "field 'tv_count_pm' and method 'ivmsg'");
    target.tv_count_pm = Utils.castView(view, R.id.tv_count_pm, "field 'tv_count_pm'", TextView.class);
    tvCountPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    // The field and the handler share the name ivSearch; one is assigned and the other is invoked
    // in the listener.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'ivSearch'");
    target.ivSearch = view;
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSearch();
      }
    });
    // This view and the tv_more_* views below are only click targets: no activity field is
    // assigned, and the reference exists only in this object.
    view = Utils.findRequiredView(source, R.id.tv_newverion, "method 'new_version'");
    tvNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_version();
      }
    });
    // Each "more" link calls its own no-argument handler on the activity; the pattern repeats
    // unchanged down to tv_more_teachers.
    view = Utils.findRequiredView(source, R.id.tv_more_free_file, "method 'tv_more_free_file'");
    tvMoreFreeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_free_file();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category, "method 'tv_more_category'");
    tvMoreCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category_special, "method 'tv_more_category_special'");
    tvMoreCategorySpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category_special();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_blog, "method 'tv_more_blog'");
    tvMoreBlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_blog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_train, "method 'tv_more_train'");
    tvMoreTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_train();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shop, "method 'tv_more_shop'");
    tvMoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_teachers, "method 'tv_more_teachers'");
    tvMoreTeachersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_teachers();
      }
    });
    // The navbar icon is the only binding whose handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_navbar, "method 'onClickNavigationIcon'");
    ivNavbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the view the click arrived on, so the handler can read it if needed.
        target.onClickNavigationIcon(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, because the field is set to null before the activity's
    // fields are cleared.
    Act_Main target = this.target;
    // A second call finds target null and throws, so unbind() may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this first marks the binding as spent even if a later step throws.
    this.target = null;

    // Clears every activity field assigned in the constructor, so the activity no longer holds
    // those views after unbinding.
    target.layout_main = null;
    target.sv_Main = null;
    target.rl_reyChat = null;
    target.ll_base = null;
    target.ll_blog = null;
    target.viewPager_Slider = null;
    target.indicator = null;
    target.llChannelFroume = null;
    target.rl_train = null;
    target.h_line_stories = null;
    target.rl_blog = null;
    target.rv_train = null;
    target.rv_story = null;
    target.rv_Ads = null;
    target.iv_banner_top = null;
    target.rl_best_offers = null;
    target.viewpagerOffer = null;
    target.fl_slider = null;
    target.rl_category = null;
    target.rv_category = null;
    target.rv_category_special = null;
    target.rv_navigation_drawer = null;
    target.iv_banner_footer = null;
    target.rl_teachers = null;
    target.rv_teachers = null;
    target.rl_shop = null;
    target.rv_shop = null;
    target.rv_tags = null;
    target.rv_Blog = null;
    target.rvBtn = null;
    target.drawer = null;
    target.ll_shop = null;
    target.ll_teachers = null;
    target.ll_category = null;
    target.ll_category_special = null;
    target.ll_special_offer = null;
    target.ll_training = null;
    target.ll_story = null;
    target.tv_name_user = null;
    target.iv_user = null;
    target.rl_new_verion = null;
    target.rvFreeFile = null;
    target.ll_free_files = null;
    target.bvTrain = null;
    target.bvQuiz = null;
    target.bvDictionary = null;
    target.bvMyDonwload = null;
    target.bvMyTrain = null;
    target.bvChannel = null;
    target.bvForum = null;
    target.bvProfile = null;
    target.bvWallet = null;
    target.bvContact = null;
    // These view-typed fields are cleared in the same way as the typed ones.
    target.rlRetrySplash = null;
    target.tvRetrySplash = null;
    target.ivMessage = null;
    target.tv_count_pm = null;
    target.ivSearch = null;

    // Detaching each listener breaks the link from the view back through the anonymous listener to
    // the activity. Each listener field is then set to null so this object also drops the view.
    rlReyChatView.setOnClickListener(null);
    rlReyChatView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvRetrySplashView.setOnClickListener(null);
    tvRetrySplashView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvCountPmView.setOnClickListener(null);
    tvCountPmView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvNewVersionView.setOnClickListener(null);
    tvNewVersionView = null;
    tvMoreFreeFileView.setOnClickListener(null);
    tvMoreFreeFileView = null;
    tvMoreCategoryView.setOnClickListener(null);
    tvMoreCategoryView = null;
    tvMoreCategorySpecialView.setOnClickListener(null);
    tvMoreCategorySpecialView = null;
    tvMoreBlogView.setOnClickListener(null);
    tvMoreBlogView = null;
    tvMoreTrainView.setOnClickListener(null);
    tvMoreTrainView = null;
    tvMoreShopView.setOnClickListener(null);
    tvMoreShopView = null;
    tvMoreTeachersView.setOnClickListener(null);
    tvMoreTeachersView = null;
    // This is the last of the 15 listener views. The fields are assigned unconditionally in the
    // constructor, so none of them is null here on the first unbind.
    ivNavbarView.setOnClickListener(null);
    ivNavbarView = null;
  }
}
