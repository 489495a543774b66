/*
 * Bottom sheet offering the camera or the gallery as the source of a picture. Either choice closes
 * the sheet and starts the pick from the parent fragment, so the result arrives in the parent's
 * onActivityResult under REQUEST_CAMERA or REQUEST_GALLERY.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import garvidor.companyapp.training.R;

/** Where a new picture comes from: the camera or the gallery; the parent fragment gets the result. */
public class BottomSheet_Import_Loader extends BottomSheetDialogFragment {

    /**
     * The parent's onActivityResult tells the two sources apart by these request codes.
     */
    public static final int REQUEST_CAMERA = 11;
    public static final int REQUEST_GALLERY = 12;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_import_loader, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ll_camera)
    public void Camera() {
        pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.ll_gallery)
    public void Gallery() {
        // Any app that returns content of an image type through ACTION_GET_CONTENT may answer.
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    private void pick(Intent intent, int requestCode) {
        // The parent is read before dismiss; requireParentFragment throws if the sheet was shown
        // without a parent fragment.
        Fragment parent = requireParentFragment();
        dismiss();
        try {
            parent.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(parent.getContext(), R.string.pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
