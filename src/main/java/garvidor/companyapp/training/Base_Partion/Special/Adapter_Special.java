/*
 * RecyclerView adapter that shows special-offer images, each bound into an ImageView whose height
 * is set to half of Global.getSizeScreen. A tap passes the full image URL to Global.IntentMain.
 * The file URL prefix is read from ClsSharedPreference once, when the adapter is constructed.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Special extends RecyclerView.Adapter<Adapter_Special.ViewHolder> {
    private final Context context;
    private final String fileUrl;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<Obj_Slider> listinfo = new ArrayList<>();

    public Adapter_Special(Context context) {
        this.context = context;
        this.fileUrl = new ClsSharedPreference(context).get_file_url();
    }

    public void setData(List<Obj_Slider> listinfo) {
        // Replaces the list reference without notifying. An adapter that is already attached needs
        // notifyDataSetChanged afterwards.
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of the item_special layout must be an ImageView, or this cast fails.
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.item_special, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String image = fileUrl + listinfo.get(position).getImage();
        holder.iv_image.getLayoutParams().height = Global.getSizeScreen(context) / 2;
        Glide.with(context).load(image).placeholder(R.drawable.ic_placholder).into(holder.iv_image);
        // The same prefixed URL used for loading is what the tap passes on.
        holder.iv_image.setOnClickListener(v -> Global.IntentMain(context, 0, 4, "", "", image));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_image;

        ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            iv_image = itemView;
        }
    }
}
