/*
 * Displays a webinar info row inflated from item_webinar_info, with a title, a text and an icon
 * taken from XML attributes. The constructor reads them after ButterKnife binds the three child
 * fields. setTvText replaces the text afterwards, and getSizeScreen is a standalone helper that
 * returns the display width in pixels.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

public class WebinarInfoView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;


    private Context context;


    public WebinarInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(context, R.layout.item_webinar_info, this);
        ButterKnife.bind(this, view);
        // Values are taken by position in the WebinarInfoView styleable array before the
        // TypedArray is recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebinarInfoView);
        String title = a.getString(2);
        String text = a.getString(1);
        Drawable drawableImg = a.getDrawable(0);
        a.recycle();
        tvTitle.setText("" + title);
        tvText.setText("" + text);
        // A missing drawable attribute gives null, which clears the icon image.
        ivIcon.setImageDrawable(drawableImg);
    }


    /**
     * Throws ClassCastException unless the context is an Activity.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    @Override
    public void onClick(View v) {

    }

    public void setTvText(String text) {
        this.tvText.setText("" + text);
    }
}
