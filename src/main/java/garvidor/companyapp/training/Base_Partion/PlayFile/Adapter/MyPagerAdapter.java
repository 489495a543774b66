/*
 * Pager adapter that shows each play-list file's picture as an ImageView loaded by Glide from the
 * saved file url plus the file's img value. getCurrent_position tells the pager which page to
 * show, from the status of the files.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/** Pictures of the play list's files; knows which of them is in play (status -2). */
public class MyPagerAdapter extends PagerAdapter {
    private static final int STATUS_CURRENT = -2;
    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_File> listinfo;
    /**
     * 1 crops the picture to fill the page; any other value fits the whole picture inside it.
     */
    private final int adapterType;

    public MyPagerAdapter(Context contInst, List<Obj_File> listinfo, int adapterType) {
        this.contInst = contInst;
        this.listinfo = listinfo;
        this.adapterType = adapterType;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Only the list is replaced; type_player is not used, and the caller must call
     * notifyDataSetChanged.
     */
    public void setData(List<Obj_File> listinfo, String type_player) {
        this.listinfo = listinfo;
    }

    /**
     * Returns the first index whose status is -2, or 0 when there is none; statuses 0, -2, 0 give
     * 1. listinfo must not be null here.
     */
    public int getCurrent_position() {
        for (int i = 0; i < listinfo.size(); i++)
            if (listinfo.get(i).getStatus() == STATUS_CURRENT) return i;
        return 0;
    }

    @Override
    public int getCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(contInst);
        image.setScaleType(adapterType == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        // The url is the saved prefix with the file's img value appended, with no separator added;
        // the placeholder shows until the picture loads or if it fails.
        Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImg()).placeholder(R.drawable.ic_placholder).into(image);
        // The page must be added to the container before it is returned, and destroyItem removes
        // the same view.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so checking identity is enough.
        return view == object;
    }
}
