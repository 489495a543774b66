/*
 * Binds the title text, web view and loading panel of Act_WebView_Click by id and wires its back
 * button to ivback; unbind undoes both and may run only once.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

import garvidor.companyapp.training.R;

public class Act_WebView_Click_ViewBinding implements Unbinder {
  private Act_WebView_Click target;

  private View ivBackView;

  @UiThread
  public Act_WebView_Click_ViewBinding(Act_WebView_Click target) {
    // The window's decor view serves as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WebView_Click_ViewBinding(final Act_WebView_Click target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is absent or of another type, so the layout must
    // hold these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.web_load = Utils.findRequiredViewAsType(source, R.id.webPayWeb_webview, "field 'web_load'", AdvancedWebView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rlPayWeb_loading, "field 'rl_loading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    // The debouncing listener drops further clicks until the main loop runs again, so a double tap
    // calls ivback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WebView_Click target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.web_load = null;
    target.rl_loading = null;

    // Clearing the listener drops the button's reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
