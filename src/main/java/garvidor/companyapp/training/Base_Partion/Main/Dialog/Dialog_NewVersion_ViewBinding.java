/*
 * Binds a Dialog_NewVersion's views to its fields and click handlers, and undoes that binding on
 * request. The constructor finds each required view by id under a source view, stores it in the
 * target's field and in a private field here, and attaches a debouncing click listener that calls
 * the matching method on the target. unbind may run only once: it nulls the target's fields, drops
 * every listener and releases the views.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private Dialog_NewVersion target;

  private View tvGetAppView;
  private View tvGetAppExplorerView;
  private View tvGetAppCafebazaarView;
  /**
   * The tvNotdl view has no field on the target, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View tvNotdlView;

  @UiThread
  public Dialog_NewVersion_ViewBinding(Dialog_NewVersion target) {
    // The window's decor view is the root, so the lookups search the whole dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_NewVersion_ViewBinding(final Dialog_NewVersion target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup throws an exception whose message includes the description
    // string, naming the field or method.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvGetApp, "field 'tvGetApp' and method 'tvGetApp'");
    target.tvGetApp = view;
    tvGetAppView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession before
    // forwarding to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "field 'tvGetApp_explorer' and method 'tvGetApp_explorer'");
    target.tvGetApp_explorer = view;
    tvGetAppExplorerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_explorer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_cafebazaar, "field 'tvGetApp_cafebazaar' and method 'tvGetApp_cafebazaar'");
    target.tvGetApp_cafebazaar = view;
    tvGetAppCafebazaarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_cafebazaar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    tvNotdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_NewVersion target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvGetApp = null;
    target.tvGetApp_explorer = null;
    target.tvGetApp_cafebazaar = null;

    // Removing each listener stops the views from keeping the dialog reachable through the
    // anonymous listener classes.
    tvGetAppView.setOnClickListener(null);
    tvGetAppView = null;
    tvGetAppExplorerView.setOnClickListener(null);
    tvGetAppExplorerView = null;
    tvGetAppCafebazaarView.setOnClickListener(null);
    tvGetAppCafebazaarView = null;
    tvNotdlView.setOnClickListener(null);
    tvNotdlView = null;
  }
}
