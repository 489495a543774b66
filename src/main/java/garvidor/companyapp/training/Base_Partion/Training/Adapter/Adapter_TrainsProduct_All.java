/*
 * Lists trainings and courses with title, category, price and a struck-through former price,
 * loading each image from the stored file url prefix. The static priceText turns a price string
 * into display text, and open starts the product page through Global.IntentMain; both can be used
 * outside the adapter. Subclasses reuse the protected context, mode and listinfo.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.ViewHolder> {

    protected final Context context;
    protected final String mode;
    protected List<Obj_Data> listinfo = new ArrayList<>();
    private final ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();

    public Adapter_TrainsProduct_All(Context context, String mode) {
        this.context = context;
        this.mode = mode;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Keeps the caller's list without copying or notifying; call notifyDataSetChanged afterwards.
     */
    public void setData(List<Obj_Data> data) {
        listinfo = data;
    }

    public static void open(Context context, Obj_Data item) {
        // Type 3 opens as "course" and every other type as "training".
        Global.IntentMain(context, 0, 0, item.getType() == 3 ? "course" : "training", item.getUuid(), "");
    }

    /**
     * Marks map to fixed labels: "0" free, "-2" registered, "-4" subscription, and "-1", "-3",
     * "-5" to empty text. Anything else is money-formatted; for example "120000" goes through
     * GetMoneyFormat and replaceEngToArb and gets the toman suffix. A null price throws
     * NullPointerException, as switching on a null String does.
     */
    public static String priceText(Number_Formater_Aln formater, String price) {
        switch (price) {
            case "0":
                return "رایگان";
            case "-2":
                return "ثبت نام شده";
            case "-4":
                return "اشتراکی";
            case "-1":
            case "-3":
            case "-5":
                return "";
            default:
                return formater.replaceEngToArb(formater.GetMoneyFormat(price)) + " تومان";
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_train_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_category.setText(item.getParent_title());
        holder.tv_price.setText(priceText(number_formater_aln, item.getPrice()));
        // Only a value longer than one character counts as a former price, so "" and "0" hide the
        // view. A mark like "-2" passes the test and shows its label struck through.
        if (item.getEx_price() != null && item.getEx_price().length() > 1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            // The strike flag is ORed in so the view's other paint flags are kept.
            holder.tv_display_price.setPaintFlags(holder.tv_display_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(priceText(number_formater_aln, item.getEx_price()));
        } else {
            holder.tv_display_price.setVisibility(View.GONE);
        }
        Glide.with(context).load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder).into(holder.iv_train);
        // The lambda captures the item bound here, so the click opens this row's product.
        holder.itemView.setOnClickListener(v -> open(context, item));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
