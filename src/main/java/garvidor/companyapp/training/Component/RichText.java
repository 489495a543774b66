/*
 * Parses HTML into a text view and gives each <img> a placeholder drawable that Glide fills in
 * later. Once an image arrives the text is set again, so the image takes up room. setRichText also
 * lays a ClickableSpan over each image span, passing the list of all image URLs and the tapped
 * index to a listener. The Context overload builds a listener that opens the picture viewer
 * activity. A null text shows as empty.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;

/**
 * A TextView showing HTML with its images (loaded by Glide); a tap on an image goes to a listener.
 */
public class RichText extends AppCompatTextView {

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int clickedImageIndex);
    }

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(String text, OnRichTextImageClickListener listener) {
        Spanned spanned = HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY,
                new GlideImageGetter(), null);
        // A mutable copy is needed so click spans can be added over the image spans.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        ImageSpan[] images = builder.getSpans(0, builder.length(), ImageSpan.class);
        // Filled in the same order as the images array, so the index each click span captures is
        // also its URL's position in this list.
        List<String> urls = new ArrayList<>();
        for (ImageSpan image : images) {
            urls.add(image.getSource());
        }
        if (listener != null) {
            for (int i = 0; i < images.length; i++) {
                // Each click span needs its own fixed index, and the anonymous class can only
                // capture an effectively final local, not the changing loop variable.
                final int index = i;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.imageClicked(urls, index);
                    }
                }, builder.getSpanStart(images[i]), builder.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
        // LinkMovementMethod is what routes taps to ClickableSpans. Links parsed from the HTML are
        // ClickableSpans too, so this is also set without a listener when the text has links.
        if (builder.getSpans(0, builder.length(), ClickableSpan.class).length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Shows the text; a tap on one of its images opens the images in the picture viewer. */
    public void setRichText(String text, Context context) {
        setRichText(text, (imageUrls, clickedImageIndex) -> {
            Intent intent = new Intent(context, Act_ShowPic_adpter.class);
            // The viewer gets the image count, the tapped index and the URLs, copied into an
            // ArrayList as putStringArrayListExtra requires.
            intent.putExtra("img_count", imageUrls.size());
            intent.putExtra("img_position", clickedImageIndex);
            intent.putStringArrayListExtra("img_url", new ArrayList<>(imageUrls));
            if (!(context instanceof android.app.Activity)) {
                // Starting an activity from a context that is not an Activity requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
    }

    public void setRichTextWithOutListener(String text) {
        // The cast picks this overload; a bare null would be ambiguous between the listener and
        // Context versions.
        setRichText(text, (OnRichTextImageClickListener) null);
    }

    public void setTextAlign(Paint.Align align) {
        // LEFT and CENTER map directly; any other value, RIGHT included, becomes Gravity.RIGHT.
        int horizontal = align == Paint.Align.LEFT ? Gravity.LEFT
                : align == Paint.Align.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT;
        // Keeps the current vertical gravity bits and replaces only the horizontal ones.
        setGravity(horizontal | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }

    /** Gives each image a drawable that Glide fills in, scaled to the text's width, when it has loaded. */
    private class GlideImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Returned at once with empty bounds, so the text is first laid out with no room for
            // the image.
            UrlDrawable holder = new UrlDrawable();
            if (source == null || source.isEmpty()) {
                return holder;
            }
            // Loading through the application context ties the request to the application's
            // lifecycle rather than to an activity's.
            Glide.with(getContext().getApplicationContext()).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Example: a view 1080 wide with 20 padding on each side leaves 1040; a
                    // 2000x1000 image shrinks to 1040x520. Narrower images, and any image while
                    // the view is not yet laid out (available 0), keep their own size.
                    int available = getWidth() - getPaddingLeft() - getPaddingRight();
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    if (available > 0 && width > available) {
                        height = height * available / width;
                        width = available;
                    }
                    resource.setBounds(0, 0, width, height);
                    holder.drawable = resource;
                    holder.setBounds(0, 0, width, height);
                    // Setting the same text again makes the view measure the spans anew, now that
                    // the holder has real bounds.
                    setText(getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        }
    }

    private static class UrlDrawable extends Drawable {
        private Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Until Glide delivers, the holder draws nothing.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
