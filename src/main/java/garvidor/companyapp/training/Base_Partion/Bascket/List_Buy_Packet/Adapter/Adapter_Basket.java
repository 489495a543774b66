/*
 * RecyclerView adapter for basket items. Each row shows the product title, unit price, count and
 * image. The plus and minus buttons change the count in the shared model list and then tell the
 * owner through onCountChanged. Delete is passed to the owner through onDelete, and the adapter
 * does not remove the row itself. unitPrice is static so the screens can compute totals with the
 * same rule.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;

/** The basket's items: one more or one less of each (at least one), or taken out. */
public class Adapter_Basket extends RecyclerView.Adapter<Adapter_Basket.ViewHolder> {

    private final Context context;
    /**
     * The owner's list, changed in place by count; the owner reads the new counts from it.
     */
    private final List<Obj_Basket_List> listinfo;
    private final Runnable onCountChanged;
    private final ApiCall.On<Obj_Basket_List> onDelete;
    /**
     * Read once when the adapter is built; image paths are appended to it.
     */
    private final String fileUrl;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();

    public Adapter_Basket(Context context, List<Obj_Basket_List> listinfo, Runnable onCountChanged,
                          ApiCall.On<Obj_Basket_List> onDelete) {
        this.context = context;
        this.listinfo = listinfo;
        this.onCountChanged = onCountChanged;
        this.onDelete = onDelete;
        this.fileUrl = new ClsSharedPreference(context).get_file_url();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_basket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Basket_List item = listinfo.get(position);
        Obj_Basket_List.Obj_ShopProduct product = item.getShopProduct();
        holder.tv_title.setText(product.getTitle());
        holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(unitPrice(product))) + " تومان");
        holder.tv_count.setText(formatter.replaceEngToArb(String.valueOf(item.getCount())));
        // The image url is fileUrl followed by the product's image path, with a placeholder until
        // it loads.
        Glide.with(context).load(fileUrl + product.getImage()).placeholder(R.drawable.ic_placholder).into(holder.iv_image);
        // Adds one with no upper bound here; the stock check happens when the screen moves on.
        holder.tv_plus.setOnClickListener(v -> count(item, item.getCount() + 1));
        // Never goes below one: a count of 1 gives max(1, 0) = 1, so the item stays.
        holder.tv_minus.setOnClickListener(v -> count(item, Math.max(1, item.getCount() - 1)));
        // The owner decides what deleting means; this row is not removed from listinfo here.
        holder.tv_delete.setOnClickListener(v -> onDelete.on(item));
    }

    /**
     * Changes only the local model; nothing is sent to the server until the basket is checked.
     */
    private void count(Obj_Basket_List item, int count) {
        item.setCount(count);
        notifyDataSetChanged();
        // Runs after the redraw so the owner recomputes totals from the updated count.
        onCountChanged.run();
    }

    /**
     * Example: discountPercent 0 returns price "100000"; discountPercent 10 returns discountPrice,
     * for example "90000". The result is a string that callers parse.
     */
    public static String unitPrice(Obj_Basket_List.Obj_ShopProduct product) {
        return product.getDiscountPercent() == 0 ? product.getPrice() : product.getDiscountPrice();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_image;
        final TextView tv_title, tv_price, tv_count, tv_plus, tv_minus, tv_delete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_plus = itemView.findViewById(R.id.tv_plus);
            tv_minus = itemView.findViewById(R.id.tv_minus);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
