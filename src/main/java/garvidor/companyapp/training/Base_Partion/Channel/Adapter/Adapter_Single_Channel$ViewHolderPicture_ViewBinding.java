/*
 * Connects an Adapter_Single_Channel.ViewHolderPicture to the views of its row: the constructor
 * looks up twenty-two views by id and writes them into the holder's fields, and unbind sets the
 * same fields back to null. The views include the title, time and RichText content, an image, a
 * vote block with like and dislike texts, icons and progress indicators, and the comment entries.
 * Every lookup is required, so a row layout missing any of these ids fails when the holder is
 * created.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.RichText;

import garvidor.companyapp.training.R;

public class Adapter_Single_Channel$ViewHolderPicture_ViewBinding implements Unbinder {
  private Adapter_Single_Channel.ViewHolderPicture target;

  @UiThread
  public Adapter_Single_Channel$ViewHolderPicture_ViewBinding(Adapter_Single_Channel.ViewHolderPicture target, View source) {
    // The target is kept so unbind can reach the same holder later.
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    // Each vote side has a plain icon and a colored one (iv_like_green, iv_dislike_red), bound as
    // separate ImageViews.
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_like_green = Utils.findRequiredViewAsType(source, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_dislike_red = Utils.findRequiredViewAsType(source, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
    target.llvote = Utils.findRequiredViewAsType(source, R.id.llvote, "field 'llvote'", ConstraintLayout.class);
    target.rl_dislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    // Although its prefix differs, rl_show_comment is typed as a TextView here, so the view with
    // that id must be a TextView or the typed lookup throws.
    target.rl_show_comment = Utils.findRequiredViewAsType(source, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
    // The field rl_comment takes the view whose id is cl_show_comment, a ConstraintLayout; the
    // field name and the id differ.
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.cl_show_comment, "field 'rl_comment'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // tvContent must be the app's RichText view for this typed lookup to succeed.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rlImg, "field 'rlImg'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", CardView.class);
    // Two AVLoadingIndicatorView indicators, one for each vote side.
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Channel.ViewHolderPicture target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_like = null;
    target.tv_dislike = null;
    target.iv_like = null;
    target.iv_like_green = null;
    target.iv_dislike = null;
    target.iv_dislike_red = null;
    target.llvote = null;
    target.rl_dislike = null;
    target.rl_like = null;
    target.rl_show_comment = null;
    target.rl_comment = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvView = null;
    target.rlImg = null;
    target.ivImg = null;
    target.rlItem = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.view = null;
  }
}
