/*
 * Binds a list of Obj_Basket_List items into item_order_single rows: title, count, unit price and
 * picture per row. The list is set from outside with setListInfo, and each bind reads the item's
 * shop product for text, price choice and image path, the path joined to the file URL read once at
 * construction.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The items of an order or invoice: picture, title, count and unit price (discounted when it is). */
public class Adapter_OrderSingle extends RecyclerView.Adapter<Adapter_OrderSingle.ViewHolder> {

    private final Context context;
    private final String fileUrl;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    private List<Obj_Basket_List> listinfo = new ArrayList<>();

    public Adapter_OrderSingle(Context context) {
        this.context = context;
        // Read only here, so a file URL stored later is not seen by this adapter instance.
        this.fileUrl = new ClsSharedPreference(context).get_file_url();
    }

    /**
     * Swaps the reference without notifying the RecyclerView, so the caller must request a redraw;
     * data must not be null because getItemCount calls size on it.
     */
    public void setListInfo(List<Obj_Basket_List> data) {
        this.listinfo = data;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_single, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Basket_List item = listinfo.get(position);
        Obj_Basket_List.Obj_ShopProduct product = item.getShopProduct();
        holder.tv_title.setText(product.getTitle());
        holder.tv_count.setText(formatter.replaceEngToArb(String.valueOf(item.getCount())) + " عدد");
        // A discount percent of exactly 0 shows the plain price; any other value, even a negative
        // one, shows the discount price, e.g. percent 10 with price "200000" and discount price
        // "180000" shows 180000.
        String price = product.getDiscountPercent() == 0 ? product.getPrice() : product.getDiscountPrice();
        holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(price)) + " تومان");
        // The stored image path is appended to the file URL with no separator added.
        Glide.with(context).load(fileUrl + product.getImage()).placeholder(R.drawable.ic_placholder).into(holder.iv_image);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_image;
        final TextView tv_title, tv_count, tv_price;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
