/*
 * Binds Obj_Data items to item_offline rows: a title and a square image, loaded by Glide from the
 * stored file URL plus the item's image path. A tap builds its Intent through the protected open
 * hook, which subclasses replace to route elsewhere.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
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

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/** Trainings with downloaded files; a training opens its courses. */
public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ViewHolder> {
    protected final Context contInst;
    private final int sizeImage;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Data> listinfo;

    public Adapter_Offline_Train(Context contInst, int sizeScreen) {
        this.contInst = contInst;
        // Integer division: a sizeScreen of 1080 gives 270, and 1081 also gives 270.
        this.sizeImage = sizeScreen / 4;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Only stores the list, so the caller must notify the adapter itself, unlike
     * Adapter_Carets.setData. null is allowed and counts as zero items.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_offline, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        // Replaces the layout's own image size with the square side computed in the constructor,
        // on every bind.
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.width = sizeImage;
        params.height = sizeImage;
        holder.iv_image.setLayoutParams(params);
        holder.tv_title.setText(item.getTitle());
        // The URL is a plain concatenation of get_file_url and getImagePath. The placeholder stays
        // when loading fails.
        Glide.with(contInst).load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder).into(holder.iv_image);
        // open is called at click time, so a subclass override decides the target screen.
        holder.itemView.setOnClickListener(v -> contInst.startActivity(open(item)));
    }

    protected Intent open(Obj_Data item) {
        Intent intent = new Intent(contInst, Act_Offline_Course.class);
        intent.putExtra("uuid_training", item.getUuid());
        intent.putExtra("train_name", item.getTitle());
        return intent;
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
