/*
 * Connects a voice-entry list row's views to its view holder. The constructor finds each view by
 * id inside the row's root view and stores it in the matching holder field, and unbind later sets
 * those same fields back to null. The holder reference is the binding's only state, so unbind
 * works once per binding and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.training.R;

public class Adapter_Dictionary_Voice_Online$ViewHolderVoiceOnline_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Adapter_Dictionary_Voice_Online.ViewHolderVoiceOnline target;

  @UiThread
  public Adapter_Dictionary_Voice_Online$ViewHolderVoiceOnline_ViewBinding(
      Adapter_Dictionary_Voice_Online.ViewHolderVoiceOnline target, View source) {
    this.target = target;

    // Each lookup searches only within source; a missing id or a view of another class makes it
    // throw, with the quoted field name in the error text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llSectionPlay, vLoadingPlayer and vLoading are stored as plain View, so no type is checked
    // for them.
    target.llSectionPlay = Utils.findRequiredView(source, R.id.llSectionPlay, "field 'llSectionPlay'");
    target.ivPlayPause = Utils.findRequiredViewAsType(source, R.id.ivPlayPause, "field 'ivPlayPause'", ImageView.class);
    target.tvTimeCurrent = Utils.findRequiredViewAsType(source, R.id.tvTimeCurrent, "field 'tvTimeCurrent'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvTimeEnd, "field 'tvTimeEnd'", TextView.class);
    target.ivBackward = Utils.findRequiredViewAsType(source, R.id.ivBackward, "field 'ivBackward'", ImageView.class);
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.ivForward, "field 'ivForward'", ImageView.class);
    target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", AudioWaveView.class);
    target.vLoadingPlayer = Utils.findRequiredView(source, R.id.vLoadingPlayer, "field 'vLoadingPlayer'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.ivStar, "field 'ivStar'", ImageView.class);
    target.vLoading = Utils.findRequiredView(source, R.id.vLoading, "field 'vLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Dictionary_Voice_Online.ViewHolderVoiceOnline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields makes a second unbind fail at the check above.
    this.target = null;

    // With these cleared, the holder no longer keeps the row's views reachable.
    target.tvTitle = null;
    target.llSectionPlay = null;
    target.ivPlayPause = null;
    target.tvTimeCurrent = null;
    target.tvTimeEnd = null;
    target.ivBackward = null;
    target.ivForward = null;
    target.wave = null;
    target.vLoadingPlayer = null;
    target.tvContent = null;
    target.ivImage = null;
    target.ivStar = null;
    target.vLoading = null;
  }
}
