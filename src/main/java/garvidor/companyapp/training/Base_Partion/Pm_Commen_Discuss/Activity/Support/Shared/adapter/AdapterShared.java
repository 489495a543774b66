/*
 * Shows a course's question subscription plans as rows and remembers one chosen row by its
 * position. setData swaps the list and forgets the choice. A tap moves the choice and redraws the
 * previous and new rows, so only the chosen row gets the grey background. The screen reads the
 * choice through the two getters, which give "0" when nothing is chosen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.ObjShared;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The question subscription plans; a tap selects one (its uuid and price go to the payment). */
public class AdapterShared extends RecyclerView.Adapter<AdapterShared.ViewHolder> {

    private final Context context;
    private final Number_Formater_Aln formater = new Number_Formater_Aln();
    private List<ObjShared> listinfo = new ArrayList<>();
    /**
     * Index into listinfo of the chosen plan, or -1 for none. setData resets it because an old
     * index would point into the new list.
     */
    private int selected = -1;

    public AdapterShared(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView, so the caller must
     * refresh the view after handing in a list.
     */
    public void setData(List<ObjShared> listinfo) {
        this.listinfo = listinfo;
        selected = -1;
    }

    /** The chosen plan's uuid, "0" while none is chosen. */
    public String getUuidSelected() {
        return selected < 0 ? "0" : listinfo.get(selected).getUuid();
    }

    /**
     * Same rule as getUuidSelected: "0" while nothing is chosen, otherwise the chosen plan's raw
     * price string, not the formatted one shown in the row.
     */
    public String getPriceSelected() {
        return selected < 0 ? "0" : listinfo.get(selected).getPrice();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shared, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjShared plan = listinfo.get(position);
        holder.tv_title.setText(plan.getTitle());
        holder.tv_dec.setText(plan.getDescription());
        holder.tv_price.setText(formater.GetMoneyFormat(plan.getPrice()));
        // The background is set on every bind, chosen or not, because rows are recycled; otherwise
        // a reused row could keep the grey of an earlier chosen plan.
        holder.itemView.setBackgroundColor(context.getResources().getColor(position == selected
                ? R.color.gray_eaeaea : R.color.transparent));
        holder.itemView.setOnClickListener(v -> {
            // Example: with row 2 chosen, tapping row 5 sets selected to 5 and redraws rows 2 and
            // 5. The current position is read at tap time because the bound position can be stale
            // after items move.
            int old = selected;
            selected = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(selected);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_dec)
        public TextView tv_dec;
        @BindView(R.id.tv_price)
        public TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
