/*
 * Binds the file player screen's views and buttons with ButterKnife. The constructor stores nine
 * views in the activity's fields and connects the play, next, previous and back buttons to its
 * handlers through debounced listeners. Each button view is also kept in this object so unbind can
 * detach its listener after nulling the activity fields.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_PlayFile_ViewBinding implements Unbinder {
  private Act_PlayFile target;

  /**
   * Button views are kept only so unbind can reach their listeners; iv_play is the only button
   * that is also stored in an activity field.
   */
  private View viewIvPlay;

  private View viewIvNext;

  private View viewIvPreview;

  private View viewIvBack;

  @UiThread
  public Act_PlayFile_ViewBinding(Act_PlayFile target) {
    // Without an explicit root, views are searched under the window's decor view, so they must be
    // part of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PlayFile_ViewBinding(final Act_PlayFile target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here and names the field in the message.
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", TextView.class);
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", SeekBar.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tv_currenttime, "field 'tv_currenttime'", TextView.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tv_finaltime, "field 'tv_finaltime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClickPlay'");
    // iv_play is both a field and a click target: it is found once, cast for the field, and the
    // same view gets the listener.
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // iv_next has no field, only the onClickNext handler.
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClickNext'");
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview, "method 'onClickPreview'");
    viewIvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_PlayFile target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_file = null;
    target.tv_name = null;
    target.tv_coursename = null;
    target.sb_progress = null;
    target.tv_currenttime = null;
    target.tv_finaltime = null;
    target.iv_play = null;
    target.pb_loading = null;
    target.rvList = null;

    // Listeners are removed so the views no longer hold references to the activity through the
    // anonymous listeners.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewIvPreview.setOnClickListener(null);
    viewIvPreview = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
