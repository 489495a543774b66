/*
 * Shows the download list in a RecyclerView and turns every popup menu choice into a call on the
 * host activity. setData only swaps the list reference, and the adapter sends no change
 * notification itself.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.R;

/**
 * The download queue. Each file's menu hands its choice to Act_ListDownload as the result it handles
 * ("type_do": 1 download it now, 2 stop it, 3 remove it).
 */
public class Adapter_List_Download extends RecyclerView.Adapter<Adapter_List_Download.ViewHolder> {
    /**
     * Every menu choice sends this same status_file value, whichever item was picked.
     */
    private static final int STATUS_STOP = 1;
    private final Context contInst;
    private List<Obj_File> listinfo;

    public Adapter_List_Download(Context contInst) {
        this.contInst = contInst;
    }

    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_list_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_File item = listinfo.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_course.setText(item.getName_train() + " - " + item.getName_course());
        // Tapping the row or the more icon opens the same menu, anchored at the icon in both
        // cases, with the file id taken from the bound item.
        holder.iv_more.setOnClickListener(v -> showMenu(v, item.getId()));
        holder.itemView.setOnClickListener(v -> showMenu(holder.iv_more, item.getId()));
    }

    private void showMenu(View anchor, String id_file) {
        PopupMenu menu = new PopupMenu(contInst, anchor);
        // The item ids 1, 2 and 3 become type_do, and the order values 0 to 2 keep the items in
        // that sequence.
        menu.getMenu().add(0, 1, 0, "دانلود این فایل");
        menu.getMenu().add(0, 2, 1, "توقف دانلود");
        menu.getMenu().add(0, 3, 2, "حذف از لیست");
        menu.setOnMenuItemClickListener(item -> {
            // The choice is delivered by calling onActivityResult directly with request code 1 and
            // RESULT_OK, so contInst must be an Act_ListDownload or the cast throws a
            // ClassCastException. For example, picking item 3 for file id x delivers type_do 3,
            // id_file x and status_file 1.
            Intent data = new Intent();
            data.putExtra("type_do", item.getItemId());
            data.putExtra("id_file", id_file);
            data.putExtra("status_file", STATUS_STOP);
            ((Act_ListDownload) contInst).onActivityResult(1, Activity.RESULT_OK, data);
            return true;
        });
        menu.show();
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has been called with a list.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_course)
        public TextView tv_course;
        @BindView(R.id.iv_more)
        public ImageView iv_more;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
