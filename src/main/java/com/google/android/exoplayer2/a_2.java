package com.google.android.exoplayer2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import garvidor.companyapp.training.BaseModel.Obj_Data;

/**
 * The app's small view helpers that the build outlined into one class (called from the file, shop and channel
 * lists and the audio player).
 */
public final class a_2 {

    private a_2() {
    }

    /** The file's size in bytes, as the server gives it; 0 if unknown. */
    public static long e(Obj_Data data) {
        try {
            return Long.parseLong(data.getFile().getSize().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The Glide request with its image's corners rounded by the given radius in pixels. */
    public static <T> RequestBuilder<T> g(int radius, RequestBuilder<T> request) {
        return request.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
    }

    /** Shows the drawable resource in the image view. */
    public static void x(Context context, int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    /** Colours the text with the colour resource. */
    public static void y(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Colours the text with the colour resource (the file lists' size and time line). */
    public static void z(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
