/*
 * Loads an image URL into an ImageView through Glide, bound to the activity's lifecycle, and shows
 * ic_placholder while the image loads. A RuntimeException thrown while the load is set up, such as
 * Glide rejecting a destroyed activity, is logged through HandelErrorTools instead of crashing the
 * app.
 */
package ir.welnevo.dictionarymodule.utils.tools;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.welnevo.dictionarymodule.R;

public class GlideTools {
    private final Activity activity;
    private final HandelErrorTools handelErrorTools;

    public GlideTools(Activity activity, HandelErrorTools handelErrorTools) {
        this.activity = activity;
        this.handelErrorTools = handelErrorTools;
    }

    public void load(String url, ImageView imageView) {
        try {
            Glide.with(activity).load(url).placeholder(R.drawable.ic_placholder).into(imageView);
        } catch (RuntimeException e) {
            handelErrorTools.handelError(e);
        }
    }
}
