/*
 * Displays a webinar meeting row inflated from item_webinar_meeting, with a title, date, time, one
 * text colour and an optional icon. All of these come from XML attributes read in the constructor
 * after ButterKnife binds the fields. The three setters replace the texts later without changing
 * the colour. getSizeScreen is a standalone helper that returns the display width in pixels.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

public class WebinarMeetingView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;


    private Context context;


    public WebinarMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(context, R.layout.item_webinar_meeting, this);
        ButterKnife.bind(this, view);
        // Values are taken by position in the WebinarMeetingView styleable array before recycling.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebinarMeetingView);
        String title = a.getString(4);
        String date = a.getString(1);
        String time = a.getString(3);
        // Black is used when no colour attribute is set, and the same colour goes to all three
        // texts.
        int txtColor = a.getColor(0, Color.parseColor("#000000"));
        Drawable drawableImg = a.getDrawable(2);
        a.recycle();
        tvTitle.setText("" + title);
        tvTitle.setTextColor(txtColor);
        tvTime.setText("" + time);
        tvTime.setTextColor(txtColor);
        tvDate.setText("" + date);
        tvDate.setTextColor(txtColor);
        // Without an icon the image view becomes INVISIBLE rather than GONE, so it still keeps its
        // space in the layout.
        if (drawableImg != null) {
            ivIcon.setImageDrawable(drawableImg);
        } else {
            ivIcon.setVisibility(INVISIBLE);
        }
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

    public void setTvDate(String date) {
        this.tvDate.setText(date);
    }

    public void setTvTime(String time) {
        this.tvTime.setText(time);
    }

    public void setTvTitle(String title) {
        this.tvTitle.setText(title);
    }
}
