/*
 * A compound button view that reads its styled attributes, inflates a horizontal or vertical
 * layout into itself, binds the child views with ButterKnife, and then applies the title, the
 * icon, the badge, the background, an optional reordering of children and a height derived from
 * the screen width. The public setters change the badge, the title and the click target after
 * construction. A login prompt dialog is kept in a field. The dialog's OK action dismisses that
 * dialog and starts the login activity, so the field must be set before that action runs.
 */
package CustomView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

public class BtnView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.vBadge)
    public View vBadge;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.llItem)
    public LinearLayout llItem;
    @BindView(R.id.llOnClick)
    public LinearLayout llOnClick;
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.llBadge)
    public LinearLayout llBadge;
    @BindView(R.id.rlText)
    public RelativeLayout rlText;


    private Context context;
    private Dialog_Custom Dialog_CustomeInst;


    public BtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by their index in the R.styleable.BtnView array, so each numeric
        // index below depends on the order of that styleable's declaration.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BtnView);
        int orientation = a.getInt(4, 0);
        // An orientation of 0 selects the horizontal layout, and any other value selects the
        // vertical one; the same value later decides the child order when rearranging.
        View view = orientation == 0 ? View.inflate(context, R.layout.view_btn_horizental, this) : View.inflate(context, R.layout.view_btn_vertical, this);
        ButterKnife.bind(this, view);

        String title = a.getString(6);
        int colorTop = a.getInt(1, 0);
        int titleColor = a.getInt(7, 0);
        // Defaults to 2 items per screen width when the attribute is absent.
        float countInScreen = a.getFloat(9, 2);
        float titleSize = a.getDimension(8, 0);
        boolean badge = a.getBoolean(2, false);
        boolean rearrange = a.getBoolean(5, false);
        Drawable drawableImg = a.getDrawable(3);
        Drawable background = a.getDrawable(0);
        // Every attribute value is read before recycling, because the TypedArray must not be used
        // after recycle().
        a.recycle();

        // Zero and null act as "not set" for the title, size and color checks, so a fully
        // transparent color value of 0 can never be applied as the title color.
        if (title != null)
            tvTitle.setText("" + title);
        if (titleSize != 0)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        if (titleColor != 0)
            tvTitle.setTextColor(titleColor);
        if (drawableImg != null)
            ivIcon.setImageDrawable(drawableImg);
        vBadge.setVisibility(badge ? VISIBLE : GONE);

        if (colorTop != 0) {
            // gradient from a semi-transparent (alpha 0xbb) copy of colorTop to colorTop itself
            String hexColor = String.format("#%06X", (0xFFFFFF & colorTop));
            SomeDrawable sd = new SomeDrawable(Color.parseColor(new StringBuilder("#bb").append(hexColor.replace("#", "")).toString()), colorTop, 0, 0, 0);
            llItem.setBackgroundDrawable(sd);
        }
        // This is applied after the gradient, so an explicit background replaces the gradient when
        // both are given.
        if (background != null)
            llItem.setBackgroundDrawable(background);

        // Rebuilds the click container's children as badge, icon, text for horizontal, or badge,
        // text, icon for vertical.
        if (rearrange) {
            llOnClick.removeAllViews();
            llOnClick.addView(llBadge);
            if (orientation == 0) {
                llOnClick.addView(llIcon);
                llOnClick.addView(rlText);
            } else {
                llOnClick.addView(rlText);
                llOnClick.addView(llIcon);
            }
        }
        setHeightView(countInScreen);
    }

    public static void openLoginFromDialog(BtnView btnView, Context context, View v) {
        btnView.goToLogin(context, v);
    }

    /**
     * Expects showdialogin to have assigned Dialog_CustomeInst, because that method is the only
     * place it is set.
     */
    private void goToLogin(Context context, View view) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    public static Dialog_Custom getDialog(BtnView btnView) {
        return btnView.Dialog_CustomeInst;
    }

    private void setHeightView(float countInScreen) {
        ViewGroup.LayoutParams params = llItem.getLayoutParams();
        // Available width is the full display width minus the _44mdp margin, split by
        // countInScreen; for example, (1080 − 120) / 2 = 480 px.
        float v = (Resources.getSystem().getDisplayMetrics().widthPixels - (int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._44mdp)) / countInScreen;
        // Fewer than 3 items per screen adds _12mdp of extra height, and the final cast truncates
        // the fraction.
        int height = (int) ((countInScreen < 3) ? (v + context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp)) : v);
        params.height = height;
        llItem.setLayoutParams(params);
    }

    private void showdialogin(Context context) {
        // OK routes through openLoginFromDialog to goToLogin, while cancel only dismisses the
        // dialog.
        Dialog_CustomeInst = new Dialog_Custom(context, v -> openLoginFromDialog(this, context, v), v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    @Override
    public void onClick(View v) {

    }

    public void setBadge(boolean badge) {
        vBadge.setVisibility(badge ? VISIBLE : GONE);
    }

    public void setOnClickView(OnClickListener listener) {
        llOnClick.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * A rectangular radial gradient with a 300 px gradient radius and square corners.
     */
    public class SomeDrawable extends GradientDrawable {

        public SomeDrawable(int color1, int color2, int strokeWidth, int strokeColor, float radius) {
            super(Orientation.BOTTOM_TOP, new int[]{color1, color2});
            setStroke(strokeWidth, strokeColor);
            setShape(RECTANGLE);
            setCornerRadius(0);
            setGradientRadius(300);
            setGradientType(RADIAL_GRADIENT);
        }
    }
}
