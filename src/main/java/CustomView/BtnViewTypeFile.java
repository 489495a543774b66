/*
 * Shows a tile button inflated from view_btn_type_file. Its title, icon, background tint and badge
 * come from XML attributes, and its item height is computed from a screen size and a per-screen
 * count. ButterKnife fills the child fields in the constructor before any attribute is applied. A
 * login prompt dialog lives in a field shared by showdialogin, getDialog and goToLogin, so it must
 * be built before goToLogin runs.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class BtnViewTypeFile extends FrameLayout implements View.OnClickListener {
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


    private Context context;
    private Dialog_Custom Dialog_CustomeInst;


    public BtnViewTypeFile(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(context, R.layout.view_btn_type_file, this);
        ButterKnife.bind(this, view);
        // Values are read by position in the styleable array, and all of them must be taken before
        // recycle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BtnViewTypeFile);
        String title = a.getString(3);
        int bgIcon = a.getInt(0, 0);
        float countInScreen = a.getFloat(4, 0);
        boolean badge = a.getBoolean(1, false);
        Drawable drawableImg = a.getDrawable(2);
        a.recycle();
        tvTitle.setText("" + title);
        ivIcon.setImageDrawable(drawableImg);
        setHeightView(countInScreen);

        // Zero, the default, leaves the background image untinted.
        if (bgIcon != 0)
            ivBg.setColorFilter(bgIcon);

        vBadge.setVisibility(badge ? VISIBLE : GONE);
    }

    /**
     * Gives the dialog's confirm listener access to the private goToLogin.
     */
    public static void openLoginFromDialog(BtnViewTypeFile btnViewTypeFile, Context context, View v) {
        btnViewTypeFile.goToLogin(context, v);
    }

    /**
     * Null until showdialogin has built a dialog.
     */
    public static Dialog_Custom getDialog(BtnViewTypeFile btnViewTypeFile) {
        return btnViewTypeFile.Dialog_CustomeInst;
    }

    /**
     * Returns the default display's width in pixels, and throws ClassCastException when the
     * context is not an Activity.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Needs Dialog_CustomeInst already set by showdialogin, and dismisses the prompt before
     * starting the login screen.
     */
    private void goToLogin(Context context, View view) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    private void setHeightView(float countInScreen) {
        ViewGroup.LayoutParams params = llItem.getLayoutParams();
        // For example, a width of 1080 and a 132 px dimension with a count of 4 give (1080 − 132)
        // / 4 = 237 px. A count of 0, the attribute default, makes the float division infinite,
        // and the cast then gives Integer.MAX_VALUE.
        int height = (int) ((Global.getSizeScreen(context) - (int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._44mdp)) / countInScreen);
        params.height = height;
        llItem.setLayoutParams(params);
    }

    private void showdialogin(Context context) {
        // The cancel lambda reads the field when clicked, which is after this assignment, so it
        // dismisses this same dialog.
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

    /**
     * Only taps inside the inner llOnClick area reach the listener.
     */
    public void setOnClickView(OnClickListener listener) {
        llOnClick.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
