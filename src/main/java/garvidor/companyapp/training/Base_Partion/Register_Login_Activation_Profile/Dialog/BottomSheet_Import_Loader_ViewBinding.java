/*
 * Connects a bottom sheet's two layout views to its Camera and Gallery methods through debounced
 * click listeners. The constructor finds each view under the given source view and keeps a
 * reference so that unbind can detach the listener later. Unbind works once; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class BottomSheet_Import_Loader_ViewBinding implements Unbinder {
  private BottomSheet_Import_Loader target;

  private View llCameraView;
  private View llGalleryView;

  @UiThread
  public BottomSheet_Import_Loader_ViewBinding(BottomSheet_Import_Loader sheet, View source) {
    this.target = sheet;

    View view;
    // If the id is absent, findRequiredView throws, and the description string names the missing
    // binding in the error.
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'Camera'");
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        sheet.Camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'Gallery'");
    llGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        sheet.Gallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the bindings as already cleared, so a repeated unbind fails fast instead
    // of hitting nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llGalleryView.setOnClickListener(null);
    llGalleryView = null;
  }
}
