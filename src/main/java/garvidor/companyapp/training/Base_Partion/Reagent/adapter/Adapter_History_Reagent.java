/*
 * A RecyclerView adapter for any list of ReagentRow items, so the income, subset and deposit
 * screens share one row layout. Each row shows a title, name, amount and date. Only the amount is
 * transformed.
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

import garvidor.companyapp.training.Base_Partion.Reagent.model.ReagentRow;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The referral histories: incomes, subsets and payment requests, one row each. */
public class Adapter_History_Reagent extends RecyclerView.Adapter<Adapter_History_Reagent.ViewHolder> {

    private final Context context;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    /**
     * The wildcard lets a List<IncomeDetail> or a List<SerRequestDeposit.Deposit> be passed in
     * directly. The adapter only reads from the list.
     */
    private List<? extends ReagentRow> listinfo = new ArrayList<>();

    public Adapter_History_Reagent(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given reference without copying it and does not notify the RecyclerView.
     */
    public void setData(List<? extends ReagentRow> data) {
        this.listinfo = data;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_reagent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReagentRow row = listinfo.get(position);
        holder.tv_title.setText(row.getTitle());
        holder.tv_name.setText(row.getName());
        // An empty amount leaves the cell blank instead of showing a bare suffix. getAmount must
        // never return null, because isEmpty would throw NullPointerException.
        holder.tv_amount.setText(row.getAmount().isEmpty() ? ""
                : formatter.replaceEngToArb(formatter.GetMoneyFormat(row.getAmount())) + " تومان");
        // Shows the date string exactly as the row returns it, with no digit conversion.
        holder.tv_date.setText(row.getCreatedAt());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_title, tv_name, tv_amount, tv_date;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
