/*
 * Shows the main screen's menu buttons (Obj_Btn) in a RecyclerView, choosing a horizontal or a
 * regular item layout per position through Act_Main.isHorizentalView. Each card gets a height
 * derived from the screen size, plus its title, icon, optional background tint and badge. A tap
 * goes through a gate: login-required buttons prompt a login dialog when the user is signed out,
 * and buttons marked soon show a toast. The rest start the dictionary or quiz module, chosen by
 * the intent's type extra, or launch the button's own intent. setData supplies the list and both
 * module objects, which binding and taps then rely on.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    private List<Obj_Btn> listinfo;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private AppDictionary appDictionary;
    private AppQuiz appQuiz;
    private Dialog_Custom Dialog_CustomeInst;


    /**
     * The context must be an Activity for dictionary and quiz taps, because those taps cast it.
     */
    public Adapter_Btn_Main(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The value 2 comes from getItemViewType for horizontal positions; every other value gets
        // the regular layout.
        if (viewType == 2) {
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn_horizental, parent, false);
        } else {
            view = LayoutInflater.from(contInst).inflate(R.layout.item_btn, parent, false);

        }

        return new ViewHolder(view);

    }

    public List<Obj_Btn> getData() {
        return listinfo;
    }

    /**
     * The dictionary and quiz objects are used only when a button of that type is tapped.
     */
    public void setData(List<Obj_Btn> data, AppDictionary appDictionary, AppQuiz appQuiz) {
        this.listinfo = data;
        this.appDictionary = appDictionary;
        this.appQuiz = appQuiz;


    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates the layout choice to Act_Main so the adapter and the screen's layout manager
        // agree per position.
        if (Act_Main.isHorizentalView(position))
            return 2;
        else
            return 1;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.llItem.getLayoutParams();
        // Example: a size of 1080 and a _56mdp dimension of 168 px give 1080/3 - 168/3 = 360 - 56
        // = 304. getDimension's float is cast to int before the integer division.
        layoutParams.height = Global.getSizeScreen(contInst) / 3 - (int) contInst.getResources().getDimension(R.dimen._56mdp) / 3;
        holder.llItem.setLayoutParams(layoutParams);
        holder.tvTitle.setText(listinfo.get(position).title);
        // A bgcolor of 0 means no tint is applied in this bind.
        if (listinfo.get(position).bgcolor != 0)
            holder.ivBg.setColorFilter(listinfo.get(position).bgcolor);

        holder.ivIcon.setImageDrawable(listinfo.get(position).icon);
        holder.llOnClick.setOnClickListener(v -> {
            // The login check comes first, so a signed-out user sees the dialog even on a button
            // marked soon.
            if (listinfo.get(position).forceLogin && !sharedPreference.isLoggedIn()) {
                showdialogin(contInst);

            } else if (listinfo.get(position).soon)
                Toast.makeText(contInst, "بزودی", Toast.LENGTH_SHORT).show();
            else {
                // The null checks on the type extra keep intents without that extra away from
                // equals and send them to the plain launch.
                if (listinfo.get(position).intent.getStringExtra("type") != null && listinfo.get(position).intent.getStringExtra("type").equals("dictionary")) {
                    appDictionary.init(contInst);
                    OptionDic.start((Activity) contInst, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
                } else if (listinfo.get(position).intent.getStringExtra("type") != null && listinfo.get(position).intent.getStringExtra("type").equals("quiz")) {
                    // Each module's init runs before its start call on every tap.
                    appQuiz.init(contInst);
                    // The quiz module receives the API URL, token and user uuid read from
                    // preferences.
                    Option.start((Activity) contInst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "");
                } else
                    contInst.startActivity(listinfo.get(position).intent);
            }
        });
        // Set on every bind, so a recycled view takes the current item's badge state.
        holder.vBadge.setVisibility(listinfo.get(position).hasBadge ? View.VISIBLE : View.GONE);


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        public View llItem;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivBg)
        public ImageView ivBg;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.llOnClick)
        public View llOnClick;
        @BindView(R.id.vBadge)
        public View vBadge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    private void showdialogin(Context context) {

        // The dialog is kept in a field so both callbacks can dismiss it; each call replaces the
        // previous instance.
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> onLoginClick(context, view), view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Dismisses the dialog before launching the login screen with the context passed through from
     * showdialogin.
     */
    private void onLoginClick(Context context, View view) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(contInst, Act_Login.class);
        context.startActivity(intent);
    }


}
