/*
 * Shows one image full screen in an ImageView built in code, with a black background and the image
 * scaled to fit. The image URL travels in the fragment arguments set by setImage, and a tap pops
 * the parent fragment manager's back stack to close it.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ir.welnevo.dictionarymodule.utils.tools.GlideTools;
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools;

/** A word's picture over the whole screen; a tap closes it. */
public class FragmentFullscreenImage extends Fragment {
    private static final String ARG_IMAGE = "image";

    /**
     * The URL is kept in arguments rather than in a field so that it survives the system
     * recreating the fragment; call this before the fragment is added.
     */
    public void setImage(String image) {
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, image);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap closes the image only if the transaction that showed this fragment was added to
        // the back stack.
        imageView.setClickable(true);
        imageView.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // With no arguments the URL is null, and that null is still handed to GlideTools.load.
        String image = getArguments() == null ? null : getArguments().getString(ARG_IMAGE);
        new GlideTools(requireActivity(), new HandelErrorTools()).load(image, imageView);
        return imageView;
    }
}
