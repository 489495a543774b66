/*
 * Shows categories as rows with at most one index highlighted. setData sets the list and the
 * starting index, and binding colours the row at that index and shows its marker. A tap moves the
 * index, redraws every row and reports the category uuid and position to the optional listener.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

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

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

public class Adapter_Category_List_Train extends RecyclerView.Adapter<Adapter_Category_List_Train.ViewHolder> {

    public interface onClickListener {
        void onItemClick(String uuid, int pos);
    }

    private final Context context;
    private List<Obj_Category> listinfo = new ArrayList<>();
    /**
     * Index into listinfo of the highlighted row; a value outside the list highlights nothing.
     */
    private int selected;
    private onClickListener listener;

    public Adapter_Category_List_Train(Context context) {
        this.context = context;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself and does not refresh; the caller must call
     * notifyDataSetChanged for the new data to show.
     */
    public void setData(List<Obj_Category> data, int selected) {
        listinfo = data;
        this.selected = selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_train, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        boolean isSelected = position == selected;
        holder.tv_title.setTextColor(context.getResources().getColor(isSelected ? R.color.colorPrimary : R.color.text_secondery));
        holder.view_selected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // Reads the holder's position at tap time rather than the bound one, since rows can move
        // after binding. For example, with row 2 selected, tapping row 0 sets selected to 0, and
        // the full redraw turns row 2 back to the secondary colour.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            selected = pos;
            notifyDataSetChanged();
            if (listener != null) listener.onItemClick(listinfo.get(pos).getUuid(), pos);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.view_selected)
        public View view_selected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
