/*
 * ViewPager adapter that makes one full-size, center-cropped ImageView per slider entry and loads
 * it with Glide from the file server URL plus the entry's path. instantiateItem returns the view
 * itself as the page key, which isViewFromObject and destroyItem rely on.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;

/**
 * The pages of a course's slider: one image from the app's file server per slide.
 */
public class ImageSlideAdapter extends PagerAdapter {
    private final Context context;
    private final List<Obj_Slider> sliders;
    private final String fileUrl;

    public ImageSlideAdapter(Context context, List<Obj_Slider> sliders) {
        this.context = context;
        this.sliders = sliders;
        // The base URL is read once here, so a later change in preferences does not reach this
        // adapter.
        this.fileUrl = new ClsSharedPreference(context).get_file_url();
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        return sliders == null ? 0 : sliders.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context)
                .load(fileUrl + sliders.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
