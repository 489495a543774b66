/*
 * Edits the profile from a snapshot: newInstance copies a user's fields into arguments, and
 * onCreateView fills the form from them. Save checks the names and sends an edit request. Change
 * Image opens BottomSheet_Import_Loader, and the camera or gallery result arrives in
 * onActivityResult, where it is compressed to JPEG and uploaded as multipart. Delete Image calls
 * its own endpoint. Each success refreshes the hosting Frg_Profile through profileChanged.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ApiCall;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/** Edits the user's name and gender, and sets (camera or gallery) or removes the profile picture. */
public class Dialog_EditProfile extends DialogFragment {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;
    @BindView(R.id.et_name)
    public CustomEditText et_name;
    @BindView(R.id.et_family)
    public CustomEditText et_family;
    @BindView(R.id.rb_man)
    public RadioButton rb_man;
    @BindView(R.id.rb_woman)
    public RadioButton rb_woman;
    @BindView(R.id.pb_save)
    public AVLoadingIndicatorView pb_save;

    /**
     * Holds the edit, upload and delete requests so they can be dropped along with the view.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;

    /**
     * Copying the fields into the arguments Bundle lets the dialog rebuild its form after
     * recreation without the original object.
     */
    public static Dialog_EditProfile newInstance(Ser_User_Show.Data user) {
        Bundle args = new Bundle();
        args.putString("first_name", user.getFirst_name());
        args.putString("last_name", user.getLast_name());
        args.putInt("gender", user.getGender());
        args.putString("avatar", user.getAvatar());
        Dialog_EditProfile dialog = new Dialog_EditProfile();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_profile, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_edit_profile(this);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(requireContext());
        // requireArguments throws if no arguments were set, which happens when the dialog is not
        // created through newInstance.
        Bundle args = requireArguments();
        et_name.setText(args.getString("first_name"));
        et_family.setText(args.getString("last_name"));
        (args.getInt("gender") == 1 ? rb_woman : rb_man).setChecked(true);
        showAvatar(args.getString("avatar"));
        return view;
    }

    private void showAvatar(String avatar) {
        // A null or empty path shows the placeholder; otherwise the path is joined to the stored
        // file URL, as in Frg_Profile.
        Glide.with(this).load(avatar == null || avatar.isEmpty() ? null : sharedPreference.get_file_url() + avatar)
                .placeholder(R.drawable.ic_user_placeholder).into(iv_avatar);
    }

    private void profileChanged() {
        // Refreshes only when the host is a Frg_Profile; shown from anywhere else, the change is
        // still saved but nothing reloads.
        if (getParentFragment() instanceof Frg_Profile) ((Frg_Profile) getParentFragment()).loadProfile();
    }

    @OnClick(R.id.tv_save)
    public void Save() {
        String name = et_name.getText().toString().trim();
        String family = et_family.getText().toString().trim();
        // Both names need at least three characters after trimming: "Al" is rejected and "Ali" is
        // accepted.
        if (name.length() < 3 || family.length() < 3) {
            Toast.makeText(getContext(), "Check your first and last name", Toast.LENGTH_SHORT).show();
            return;
        }
        int gender = rb_woman.isChecked() ? 1 : 0;
        disposable.add(ApiCall.run(getActivity(), retrofitApiInterface.edit(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), name, family, gender, Global.DIVICE_OS, 1), pb_save, body -> {
            // The server's message is shown whether or not the edit succeeded.
            Toast.makeText(getContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
            // On a false status the dialog stays open and nothing local changes, so the user can
            // correct the form and retry.
            if (!body.isStatus()) return;
            // Shared preferences get the values that were sent, not values read back from the
            // server.
            sharedPreference.updateUser(name, family);
            sharedPreference.setgender(gender);
            profileChanged();
            dismiss();
        }));
    }

    @OnClick(R.id.tv_change_image)
    public void ChangeImage() {
        // The picked image is handled in onActivityResult below, matched by this sheet's camera
        // and gallery request codes.
        new BottomSheet_Import_Loader().show(getChildFragmentManager(), "import_loader");
    }

    @OnClick(R.id.tv_delete_image)
    public void DeleteImage() {
        disposable.add(ApiCall.run(getActivity(), retrofitApiInterface.Delete_Image(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), Global.DIVICE_OS, 1), pb_save, body -> {
            // Loading null shows the placeholder at once, without waiting for the profile reload.
            showAvatar(null);
            profileChanged();
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result is ignored silently.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        try {
            if (requestCode == BottomSheet_Import_Loader.REQUEST_CAMERA && data.getExtras() != null) {
                // The camera result is read as a Bitmap from the "data" extra; a value of another
                // type throws and ends up in the catch below.
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == BottomSheet_Import_Loader.REQUEST_GALLERY && data.getData() != null) {
                // try-with-resources closes the stream; decodeStream returns null for data it
                // cannot decode, and the check below treats that as a failure.
                try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(getContext(), R.string.pick_error, Toast.LENGTH_SHORT).show();
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A quality of 85 on the 0 to 100 scale gives up some detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
        // The token and uuid travel as plain-text form parts, beside the image part named "image"
        // with the file name "avatar.jpg".
        MediaType text = MediaType.parse("text/plain");
        disposable.add(ApiCall.run(getActivity(), retrofitApiInterface.upload_Image(
                RequestBody.create(text, sharedPreference.get_api_token()),
                RequestBody.create(text, sharedPreference.get_uuid()),
                MultipartBody.Part.createFormData("image", "avatar.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray())),
                Global.DIVICE_OS, 1), pb_save, body -> {
            // The new path from the reply is shown at once, and the parent reload then updates the
            // profile screen.
            showAvatar(body.getAvatar());
            profileChanged();
        }));
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so the same container still accepts requests if the view is
        // recreated.
        disposable.clear();
        super.onDestroyView();
    }
}
