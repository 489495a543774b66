/*
 * A RecyclerView adapter that turns SerReagent.BestSeller items into ranked rows. Each rank comes
 * from the list position, not from the item, so the list must arrive already in rank order. Every
 * number passes through replaceEngToArb before it is shown.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The reagents who earned most: rank, name, earnings and number of purchases. */
public class Adapter_Best_Seller extends RecyclerView.Adapter<Adapter_Best_Seller.ViewHolder> {

    private final Context context;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<SerReagent.BestSeller> listinfo = new ArrayList<>();

    public Adapter_Best_Seller(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself without copying it and does not notify the RecyclerView. A
     * change made after the adapter is attached shows only once the caller notifies it. Passing
     * null makes getItemCount throw.
     */
    public void setData(List<SerReagent.BestSeller> data) {
        this.listinfo = data;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_best_seller, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SerReagent.BestSeller item = listinfo.get(position);
        // Position 0 shows rank 1 and position 4 shows rank 5.
        holder.tv_rank.setText(formatter.replaceEngToArb(String.valueOf(position + 1)));
        holder.tv_name.setText(item.getName());
        // The amount goes through GetMoneyFormat first, then replaceEngToArb converts its digits,
        // and then the fixed suffix is appended. The order matters because GetMoneyFormat is given
        // the plain digits.
        holder.tv_amount.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(String.valueOf(item.getAmount()))) + " تومان");
        // The purchase count is shown with its digits converted and a fixed suffix appended.
        holder.tv_count.setText(formatter.replaceEngToArb(String.valueOf(item.getCount())) + " خرید");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_rank, tv_name, tv_amount, tv_count;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }
}
