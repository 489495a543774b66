/*
 * Keeps a list of Obj_Carets and binds each one to an item_caret row. setData replaces the whole
 * list and redraws every row. A tap starts Act_List_All_Caters with the bare title under the extra
 * caret, without the leading # that the row shows.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.R;

/** The hashtags of a post, file or training (the type says which): "#title" chips, each opening what carries the hashtag. */
public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ViewHolder> {
    private final Context contInst;
    private List<Obj_Carets> listinfo = new ArrayList<>();

    public Adapter_Carets(Context contInst, String type) {
        this.contInst = contInst;
    }

    public void setData(List<Obj_Carets> data) {
        // A null list becomes an empty one, so binding and getItemCount never see null. A non-null
        // list is kept as is, not copied.
        listinfo = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_caret, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Carets caret = listinfo.get(position);
        // For example, a title of java shows as #java.
        holder.tv_title.setText("#" + caret.getTitle());
        // The listener captures caret itself, not the position, so a tap opens the item bound here
        // even if later inserts shift the positions.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(contInst, Act_List_All_Caters.class);
            intent.putExtra("caret", caret.getTitle());
            contInst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
