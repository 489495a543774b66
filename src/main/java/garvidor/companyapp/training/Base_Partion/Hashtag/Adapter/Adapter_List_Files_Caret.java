/*
 * Shows hashtag search results in a RecyclerView. Each row shows a title, a secondary line, and an
 * image that Glide loads from the stored file base URL followed by the item's image path. A tap
 * opens the item through Global.IntentMain. setData only swaps the list reference without
 * notifying, so the caller must call notifyDataSetChanged after it.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The products found by a hashtag: type 1 files (a file opens its course), type 2 trainings (a training opens
 * itself).
 */
public class Adapter_List_Files_Caret extends RecyclerView.Adapter<Adapter_List_Files_Caret.ViewHolder> {

    private final Context contInst;
    /**
     * Fixed per adapter. A value of 1 picks the parent title and parent uuid, and any other value
     * picks the category title and the item's own uuid.
     */
    private final int type;
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData, and getItemCount returns 0 then, so no bind runs against a null list.
     */
    private List<Obj_Data> listinfo;

    public Adapter_List_Files_Caret(Context context, int type) {
        this.contInst = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_file_caret, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.tvTitle.setText(item.getTitle());
        // For example, with type 1 the second line shows getParent_title. With type 2 it shows
        // getCategory_title.
        holder.tvParent.setText(type == 1 ? item.getParent_title() : item.getCategory_title());
        // The URL is the base and the path joined with nothing in between, so exactly one of them
        // must hold the separating slash. DiskCacheStrategy.ALL caches both the original and the
        // resized image.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.ivImage);
        // A new listener is set on every bind, so a recycled holder always opens the item of its
        // current position.
        holder.itemView.setOnClickListener(view -> {
            if (type == 1) {
                // Type 1 opens the parent course with the parent uuid rather than the file's own
                // uuid.
                Global.IntentMain(contInst, 0, 0, "course", item.getParent_uuid(), "");
            } else {
                Global.IntentMain(contInst, 0, 0, "training", item.getUuid(), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * Finds the three row views once per inflated row, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvParent;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvParent = itemView.findViewById(R.id.tv_parent);
        }
    }
}
