/*
 * Shows a list of Obj_Pay_Cafebazaar products in item_pay_cafebazaar rows and reports a tap on a
 * row to the onClick callback the caller supplies, passing the row's position and its model
 * object. Prices go through the same formatting as the wallet history rows, without a sign.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;
import webinar.model.Interface_T;

/** The wallet credits sold through Cafebazaar; a click buys one. */
public class Adapter_Pay_Cafebazaar extends RecyclerView.Adapter<Adapter_Pay_Cafebazaar.ViewHolder> {

    private final Context context;
    private final List<Obj_Pay_Cafebazaar> listinfo;
    /**
     * Invoked on each row tap and never checked for null here, so the caller must supply a
     * non-null callback.
     */
    private final Interface_T<Object> onClick;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();

    public Adapter_Pay_Cafebazaar(Context context, List<Obj_Pay_Cafebazaar> listinfo, Interface_T<Object> onClick) {
        this.context = context;
        this.listinfo = listinfo;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_cafebazaar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Pay_Cafebazaar item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_description.setText(item.getDescription());
        holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(item.getPrice())) + " تومان");
        // The listener is set again on every bind because holders are recycled across rows. The
        // position is read at tap time, so it can differ from the bind-time position, or be
        // RecyclerView.NO_POSITION while the row is being removed. item stays the object bound
        // here.
        holder.itemView.setOnClickListener(v -> onClick.onClick(holder.getAdapterPosition(), item));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_title, tv_description, tv_price;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
