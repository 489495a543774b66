/*
 * Binds a list of Obj_History_Wallet rows to item_history_wallet views in a RecyclerView. Each row
 * shows the entry's title, description, signed and formatted price, and created_at text, all read
 * straight from the model with no caching.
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

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The wallet's history: what was added (type 1) or paid from it, how much and when. */
public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list only appear after
     * the caller notifies the adapter.
     */
    private final List<Obj_History_Wallet> listinfo;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();

    public Adapter_History_Wallet(Context context, List<Obj_History_Wallet> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_History_Wallet item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_description.setText(item.getDescription());
        // The sign comes only from type. 1 gives "+ ", and any other value, including the 0 Gson
        // leaves when type is missing, gives "- ". Example: type 2 with price p shows "- ", then p
        // passed through GetMoneyFormat and replaceEngToArb, then the fixed currency suffix.
        holder.tv_price.setText((item.getType() == 1 ? "+ " : "- ")
                + formatter.replaceEngToArb(formatter.GetMoneyFormat(item.getPrice())) + " تومان");
        holder.tv_date.setText(item.getCreatedAt());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_title, tv_description, tv_price, tv_date;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
