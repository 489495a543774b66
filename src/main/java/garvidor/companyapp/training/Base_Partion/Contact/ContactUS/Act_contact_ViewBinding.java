/*
 * Connects the contact screen's views to fields of an Act_contact and sends taps on them to its
 * handler methods, using ButterKnife's Utils lookups, which throw if a required id is missing or
 * has the wrong type. The constructor binds everything at once and keeps each clickable view in a
 * private field of this class. unbind() later uses those fields to detach every listener and nulls
 * all view fields on the target. It may run only once. Every listener is a
 * DebouncingOnClickListener, which ignores rapid repeat taps.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * Binds the views and click handlers of {@link Act_contact}.
 */
public class Act_contact_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value means the bindings are already
   * gone, and unbind() checks that.
   */
  private Act_contact target;

  /**
   * Clickable views kept so unbind() can remove their listeners. back, tvAll_tryconnection and
   * tvRetry have no matching field on the target, so these fields are the only references to them.
   */
  private View instaView;
  private View tweiterView;
  private View facebookView;
  private View telegramUsView;
  private View emailView;
  private View telegramView;
  private View callView;
  private View youtubeView;
  private View aparatView;
  private View whatsappView;
  private View siteView;
  private View backView;
  private View tryConnectionView;
  private View retryView;

  @UiThread
  public Act_contact_ViewBinding(Act_contact target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    // The content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_contact_ViewBinding(final Act_contact target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call. The quoted description becomes part of
    // the exception message when tv_about is absent or is not a TextView.
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View. The view is
    // then cast for the target's field, and the uncast reference is kept for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    instaView = view;
    // The anonymous listener captures the final target and calls its no-argument iv_insta(). Taps
    // go through doClick, so repeated taps may not all reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tweiter, "field 'iv_tweiter' and method 'iv_tweiter'");
    target.iv_tweiter = Utils.castView(view, R.id.iv_tweiter, "field 'iv_tweiter'", ImageView.class);
    tweiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_tweiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'iv_facebook'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_telegram_us, "field 'iv_telegram_us' and method 'iv_telegram_us'");
    target.iv_telegram_us = Utils.castView(view, R.id.iv_telegram_us, "field 'iv_telegram_us'", ImageView.class);
    telegramUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_telegram_us();
      }
    });
    // These views are bound as fields only and get no click handling. A missing id still makes the
    // constructor throw.
    target.rv_phone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rv_phone'", RecyclerView.class);
    target.tv_telegram = Utils.findRequiredViewAsType(source, R.id.tv_telegram, "field 'tv_telegram'", RichText.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", RichText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phoneNumbers = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumbers, "field 'tv_phoneNumbers'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_email, "field 'cl_email' and method 'cl_email'");
    target.cl_email = Utils.castView(view, R.id.cl_email, "field 'cl_email'", ConstraintLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_email();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_telegram, "field 'cl_telegram' and method 'cl_telegram'");
    target.cl_telegram = Utils.castView(view, R.id.cl_telegram, "field 'cl_telegram'", ConstraintLayout.class);
    telegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_call, "field 'cl_call' and method 'cl_call'");
    target.cl_call = Utils.castView(view, R.id.cl_call, "field 'cl_call'", ConstraintLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_call();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // v_telegram, v_email and view_phone are looked up without a cast, so any View type in the
    // layout is accepted.
    target.v_telegram = Utils.findRequiredView(source, R.id.v_telegram, "field 'v_telegram'");
    target.v_email = Utils.findRequiredView(source, R.id.v_email, "field 'v_email'");
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_youtube, "field 'iv_youtube' and method 'iv_youtube'");
    target.iv_youtube = Utils.castView(view, R.id.iv_youtube, "field 'iv_youtube'", ImageView.class);
    youtubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_youtube();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aparat, "field 'iv_aparat' and method 'iv_aparat'");
    target.iv_aparat = Utils.castView(view, R.id.iv_aparat, "field 'iv_aparat'", ImageView.class);
    aparatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_aparat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "field 'iv_whatsapp' and method 'iv_whatsapp'");
    target.iv_whatsapp = Utils.castView(view, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_whatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_site, "field 'iv_site' and method 'iv_site'");
    target.iv_site = Utils.castView(view, R.id.iv_site, "field 'iv_site'", ImageView.class);
    siteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_site();
      }
    });
    // iv_back is bound for its click only. Its handler is back(), and backView is the single
    // reference used to detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // tvAll_tryconnection and tvRetry both call the same handler. It receives the tapped view v,
    // so the method gets whichever of the two views was pressed.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The description names the shared method, so a missing tvRetry produces an error mentioning
    // 'tvAll_tryconnection'.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_contact target = this.target;
    // A second call finds target already null and throws, so unbinding happens at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work. A repeat call therefore reaches the guard even
    // if this run later fails partway.
    this.target = null;

    // Nulls every view field the constructor assigned on the target. Code in Act_contact that
    // reads these fields after unbinding sees null.
    target.tv_about = null;
    target.iv_insta = null;
    target.iv_tweiter = null;
    target.iv_facebook = null;
    target.iv_telegram_us = null;
    target.rv_phone = null;
    target.tv_telegram = null;
    target.tv_mail = null;
    target.tv_title = null;
    target.tv_phoneNumbers = null;
    target.cl_email = null;
    target.cl_telegram = null;
    target.cl_call = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.v_telegram = null;
    target.v_email = null;
    target.tv_version = null;
    target.view_phone = null;
    target.webView = null;
    target.llLoading = null;
    target.iv_youtube = null;
    target.iv_aparat = null;
    target.iv_whatsapp = null;
    target.iv_site = null;

    // Each anonymous listener holds the target, so its listener is removed before its reference is
    // dropped. Otherwise a view that outlives this binding would keep the activity reachable
    // through its click listener.
    instaView.setOnClickListener(null);
    instaView = null;
    tweiterView.setOnClickListener(null);
    tweiterView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    telegramUsView.setOnClickListener(null);
    telegramUsView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    telegramView.setOnClickListener(null);
    telegramView = null;
    callView.setOnClickListener(null);
    callView = null;
    youtubeView.setOnClickListener(null);
    youtubeView = null;
    aparatView.setOnClickListener(null);
    aparatView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    siteView.setOnClickListener(null);
    siteView = null;
    backView.setOnClickListener(null);
    backView = null;
    // Both retry views share one handler, but each got its own listener, so each is detached on
    // its own.
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
