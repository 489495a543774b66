/*
 * Adapter for a list of Obj_Category rows. setData swaps the list and redraws every row, and each
 * bind passes the current listener to the row holder, which reports the chosen category's uuid and
 * title.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

/** The open categories to choose from; each row is an Adapter_Category_Child. */
public class Adapter_Category_Parent extends RecyclerView.Adapter<Adapter_Category_Child> {

    public interface onClickListener {
        void onItemClick(String uuid, String title);
    }

    private final Context context;
    /**
     * Starts empty, so the count is 0 before setData. setData keeps the list it is given, not a
     * copy.
     */
    private List<Obj_Category> listinfo = new ArrayList<>();
    private onClickListener listener;

    public Adapter_Category_Parent(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw anything. Rows already bound keep their old listener, and only new or
     * rebound rows get this one.
     */
    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Adapter_Category_Child onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Adapter_Category_Child(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Category_Child holder, int position) {
        holder.bind(listinfo.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
