/*
 * Shows blog posts as item_blog rows with title and image, and opens Act_BlogSingle for the tapped
 * post. The list comes in through setData by reference, so a caller such as Act_FavBlog can keep
 * filling the same list and only needs to notify the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Adapter;

import android.content.Context;
import android.content.Intent;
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

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_blog extends RecyclerView.Adapter<Adapter_blog.ViewHolder> {

    private final Context contInst;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_blog> listinfo;

    public Adapter_blog(Context context) {
        this.contInst = context;
        // The file URL is read from these preferences on every bind, not stored, so a changed
        // value shows on the next bind.
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_blog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_blog item = listinfo.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Caches both source and transformed images on disk and draws without the transition
        // animation.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + item.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.ivImage);
        // Set anew on each bind, so a recycled row always opens the post it currently shows; the
        // post's uuid travels under the extra key "product_uuid".
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(contInst, Act_BlogSingle.class);
            intent.putExtra("product_uuid", item.getUuid());
            contInst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the list counts as empty instead of failing.
        return listinfo == null ? 0 : listinfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
