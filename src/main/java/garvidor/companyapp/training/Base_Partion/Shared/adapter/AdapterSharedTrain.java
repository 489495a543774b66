/*
 * Lists subscription plans and tracks the one the user picked. The selection is held as the item
 * object itself and compared by reference, and the getters report its id, title and price, or 0
 * and empty text when nothing is picked.
 */
package garvidor.companyapp.training.Base_Partion.Shared.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Shared.model.ObjSharedTrain;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** The subscription plans; one may be chosen. */
public class AdapterSharedTrain extends RecyclerView.Adapter<AdapterSharedTrain.ViewHolder> {

    private final Context context;
    private final Number_Formater_Aln number_formater_aln = new Number_Formater_Aln();
    private List<ObjSharedTrain> listinfo = new ArrayList<>();
    /**
     * Compared by reference; ObjSharedTrain has no equals, so only the very same object counts as
     * selected.
     */
    private ObjSharedTrain selected;

    public AdapterSharedTrain(Context context) {
        this.context = context;
    }

    public void setData(List<ObjSharedTrain> data) {
        listinfo = data;
        // contains also compares by reference here, so a list parsed from a fresh response drops
        // the old selection, while passing the same list again keeps it.
        if (selected != null && !data.contains(selected)) selected = null;
    }

    public int getUuidSelected() {
        return selected == null ? 0 : selected.getId();
    }

    public String getNameSelected() {
        return selected == null ? "" : selected.getTitle();
    }

    public String getPriceSelected() {
        return selected == null ? "" : selected.getPrice();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shared_train, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjSharedTrain item = listinfo.get(position);
        holder.rb_select.setText(item.getTitle());
        // Checks only the row whose item is the selected object, so a recycled row loses a stale
        // check.
        holder.rb_select.setChecked(item == selected);
        // The price text is money-formatted, passed through replaceEngToArb and followed by the
        // currency word.
        holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(item.getPrice())) + " تومان");
        holder.tv_description.setText(item.getDescription());
        // Row and radio button share this listener; redrawing every row unchecks the previous
        // choice, since each radio is checked only through binding.
        View.OnClickListener select = v -> {
            selected = item;
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(select);
        holder.rb_select.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_select)
        public RadioButton rb_select;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_description)
        public TextView tv_description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
