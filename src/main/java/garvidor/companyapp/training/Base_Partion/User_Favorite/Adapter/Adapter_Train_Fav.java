/*
 * Lists bookmarked items in a RecyclerView. Each row shows the title, the parent title and an
 * image loaded from the stored file-url prefix joined to the item's image path; a click calls
 * open, which subclasses override to change where it goes. setData swaps the list without
 * notifying, so the caller must call a notify method or set the adapter afterwards.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/** The bookmarked trainings; a click opens the training (the course and file lists extend it). */
public class Adapter_Train_Fav extends RecyclerView.Adapter<Adapter_Train_Fav.ViewHolder> {

    protected final Context context;
    /**
     * Starts empty so getItemCount is 0 before setData. It is protected so subclasses see the same
     * list.
     */
    protected List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Created from the adapter's context; supplies the file-url prefix for every image.
     */
    private final ClsSharedPreference sharedPreference;

    public Adapter_Train_Fav(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Data> data) {
        // Keeps the caller's list object itself, so later changes to that list show on the next
        // bind. A null list makes getItemCount throw.
        listinfo = data;
    }

    /**
     * Override point for subclasses; the base passes the item on to
     * Adapter_TrainsProduct_All.open.
     */
    protected void open(Obj_Data item) {
        Adapter_TrainsProduct_All.open(context, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fav, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_parent.setText(item.getParent_title());
        // Plain string concatenation: a null prefix or path puts the text null into the address.
        // The placeholder shows until the image loads.
        Glide.with(context).load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder).into(holder.iv_image);
        // Set on every bind, replacing the listener of the row's previous item, and capturing this
        // position's item.
        holder.itemView.setOnClickListener(v -> open(item));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_parent)
        public TextView tv_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three @BindView fields through
            // Adapter_Train_Fav$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
