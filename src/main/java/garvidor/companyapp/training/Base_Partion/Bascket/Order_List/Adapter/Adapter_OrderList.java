/*
 * RecyclerView adapter for the user's orders. Each row shows the invoice number and item count in
 * Arabic-script digits, the total as money in toman, the server's status text and the creation
 * date as received. The owner supplies the list through setData, and a tap on a row opens
 * Act_Single_order with that order's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The user's orders: invoice number, total, state, number of items and date; an order opens its page. */
public class Adapter_OrderList extends RecyclerView.Adapter<Adapter_OrderList.ViewHolder> {

    private final Context context;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<Obj_DatumOrderList> listinfo = new ArrayList<>();

    public Adapter_OrderList(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without redrawing; the caller must notify the adapter
     * afterwards.
     */
    public void setData(List<Obj_DatumOrderList> data) {
        this.listinfo = data;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_DatumOrderList order = listinfo.get(position);
        holder.tv_code.setText(formatter.replaceEngToArb(order.getFactorNumber()));
        // The total string is grouped as money, converted to Arabic-script digits and followed by
        // the currency word.
        holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(order.getTotal())) + " تومان");
        holder.tv_status.setText(order.getStatusText());
        holder.tv_count.setText(formatter.replaceEngToArb(String.valueOf(order.getCount())) + " کالا");
        // The date is shown exactly as the server sent it, without formatting.
        holder.tv_date.setText(order.getCreatedAt());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_Single_order.class);
            // The order is passed to the single-order screen by its uuid under the "uuid" extra.
            intent.putExtra("uuid", order.getUuid());
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_code, tv_price, tv_status, tv_count, tv_date;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
