/*
 * ViewPager adapter that inflates item_slide for each page and fills the image with Glide, either
 * from a local file or by URL, then shows the matching description below it. The view is returned
 * as the page key, so isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The pages of the picture viewer: one image per page with its description under it, if any.
 * Type 1 shows a downloaded course image, decrypted with the file's key number (online if not downloaded);
 * otherwise each entry is an address, relative ones on the app's file server.
 */
public class SlideAdapter extends PagerAdapter {
    /**
     * FOLDER_IMAGE selects the image folder when the file provider looks up a downloaded entry.
     */
    private static final int TYPE_DOWNLOADED = 1;
    private static final int FOLDER_IMAGE = 0;

    private final Context context;
    private final List<String> images;
    private final List<String> descriptions;
    private final int type;
    private final int keyNumber;

    public SlideAdapter(Context context, List<String> images, List<String> descriptions, int type, int keyNumber) {
        this.context = context;
        this.images = images;
        this.descriptions = descriptions;
        this.type = type;
        this.keyNumber = keyNumber;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slide, container, false);
        ImageView ivSlide = view.findViewById(R.id.ivSlide);
        TextView tvDescription = view.findViewById(R.id.tvSlideDescription);

        String image = images.get(position);
        // A local file is looked up only in type 1, under Global.namefileEncrtput of the entry;
        // other types go straight to the network.
        File downloaded = type == TYPE_DOWNLOADED
                ? Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(image), FOLDER_IMAGE)
                : null;
        if (downloaded != null && downloaded.exists()) {
            // Glide gets the byte array that Global.createByteArrayOfFile returns for keyNumber
            // and the AES/CTR/NoPadding transformation, not the file path.
            byte[] bytes = Global.createByteArrayOfFile(keyNumber, downloaded.getPath(), "AES/CTR/NoPadding");
            Glide.with(context).load(bytes).into(ivSlide);
        } else {
            Glide.with(context).load(fullUrl(image)).into(ivSlide);
        }

        // A null or too short descriptions list leaves the text hidden; for example, three images
        // with two descriptions hide the third page's text.
        String description = descriptions != null && position < descriptions.size() ? descriptions.get(position) : null;
        if (description == null || description.isEmpty()) {
            // Each page inflates a fresh view, so hiding the text here needs no matching reset to
            // VISIBLE.
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setText(description);
        }
        container.addView(view);
        return view;
    }

    private String fullUrl(String image) {
        // Null values and absolute http or https addresses pass through unchanged; for example,
        // images/a.png becomes the file server URL followed by images/a.png.
        if (image == null || image.startsWith("http://") || image.startsWith("https://")) {
            return image;
        }
        return new ClsSharedPreference(context).get_file_url() + image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
