/*
 * Lists Obj_Category items as tiles with a title and an image, and opens a screen for the tapped
 * tile. The type string given to the constructor chooses the screen: the value webinar opens
 * WebinarActivity with the tile's uuid as the category, and any other value opens
 * Act_Category_Single with that uuid as the product. The data comes in through setData and is held
 * by reference. Images are fetched through Glide, using the base path from ClsSharedPreference.
 */
package webinar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import garvidor.companyapp.training.R;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import webinar.list.WebinarActivity;

public class Adapter_CategoryWebinar extends RecyclerView.Adapter<Adapter_CategoryWebinar.ViewHolder> {

    private List<Obj_Category> listinfo;
    private Context c;
    /**
     * Compared with equals on every bind and every tap, so it must not be null.
     */
    public String type;
    private ClsSharedPreference sharedPreference;
    private String price;

    public Adapter_CategoryWebinar(Context c, String type) {
        this.c = c;
        this.type = type;
        sharedPreference = new ClsSharedPreference(c);
    }

    @NonNull
    @Override
    public Adapter_CategoryWebinar.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_category_webinar, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_CategoryWebinar.ViewHolder holder, final int position) {
        if (type.equals("category")) {
        } else {
        }
        // Marking the title selected lets a TextView set to marquee ellipsizing scroll a title
        // that is too long to fit.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        Glide.with(c)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) c.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp))))
                .into(holder.iv_image_background);
        // For webinar, product_uuid is sent empty and category_uuid carries the tile's uuid. For
        // every other type, only product_uuid is sent, holding the same uuid. The position is
        // captured from this bind.
        holder.cvItem.setOnClickListener(v -> {
            Intent in;
            if (type.equals("webinar")) {
                in = new Intent(c, WebinarActivity.class);
                in.putExtra("product_uuid", "");
                in.putExtra("category_uuid",  listinfo.get(position).getUuid());
            } else {
                in = new Intent(c, Act_Category_Single.class);
                in.putExtra("product_uuid",  listinfo.get(position).getUuid());
            }
            c.startActivity(in);
        });
    }

    @Override
    public int getItemCount() {
        // The list must be set through setData before the adapter is used, because it starts out
        // null.
        return listinfo.size();
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list appear on the
     * next bind once the RecyclerView is notified.
     */
    public void setData(List<Obj_Category> list) {
        listinfo = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image_background)
        public ImageView iv_image_background;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.cvItem)
        public ConstraintLayout cvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
