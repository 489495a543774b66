/*
 * Shows the delivery ways of an order as a single-choice list, each with its title, description
 * and price in toman. The adapter keeps the chosen row's index itself rather than in the models,
 * and getSelected turns that index back into the chosen Obj_DeliveryWay. A click on a row or on
 * its radio button changes the index and redraws every row, so only one button stays checked.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information.Obj_DeliveryWay;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The ways of sending an order, with their cost; one is chosen. */
public class Adapter_SendType extends RecyclerView.Adapter<Adapter_SendType.ItemViewHolder> {

    private final Context context;
    private final List<Obj_DeliveryWay> listinfo;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    /**
     * Index into listinfo of the chosen way; -1 means nothing has been chosen yet.
     */
    private int selected = -1;

    public Adapter_SendType(Context context, List<Obj_DeliveryWay> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
    }

    /** The way chosen, or null. */
    public Obj_DeliveryWay getSelected() {
        // Returns null for -1 and for any index the list no longer reaches, for example index 3
        // after the list shrank to two ways.
        return selected >= 0 && selected < listinfo.size() ? listinfo.get(selected) : null;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_send_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Obj_DeliveryWay way = listinfo.get(position);
        holder.rb_send_type.setText(way.getTitle());
        // Every bind sets the checked state from selected, so recycled rows never keep a stale
        // check.
        holder.rb_send_type.setChecked(position == selected);
        holder.tv_description.setText(way.getDescription());
        // The price string is grouped as money, turned into Arabic-script digits, and followed by
        // the currency word.
        holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(way.getPrice())) + " تومان");
        View.OnClickListener choose = v -> {
            // Reads the holder's current position at click time, not the position captured when
            // the row was bound, so the choice stays right after the list moves.
            selected = holder.getAdapterPosition();
            // Redraws every row so the row that was checked before is unchecked.
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(choose);
        // The radio button gets the same listener, because the button takes its own clicks and
        // they would not reach the row.
        holder.rb_send_type.setOnClickListener(choose);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final RadioButton rb_send_type;
        final TextView tv_description, tv_price;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rb_send_type = itemView.findViewById(R.id.rb_send_type);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
