/*
 * RecyclerView adapter for learning items. Each row loads an image with Glide from the stored file
 * URL plus the item's image path, and shows the title and description. Tapping a row opens the
 * item's link through Global.IntentMain when the item has one. The image size and base URL are
 * fixed when the adapter is built.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.ObjLink;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ViewHolder> {
    private final Context context;
    private final int imageSize;
    private final String fileUrl;
    private List<Obj_Data> listinfo = new ArrayList<>();

    public Adapter_Learn_App(Context context, int screenWidth) {
        this.context = context;
        // The square image side is a quarter of the given screen width: 1080 px gives 270 px, and
        // integer division drops any remainder.
        this.imageSize = screenWidth / 4;
        this.fileUrl = new ClsSharedPreference(context).get_file_url();
    }

    public void setData(List<Obj_Data> listinfo) {
        // Only the reference changes here; rows update once the caller notifies the adapter.
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_learn_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data app = listinfo.get(position);
        // Writes width and height into the view's existing layout params before Glide loads the
        // image into it.
        holder.iv_image.getLayoutParams().width = imageSize;
        holder.iv_image.getLayoutParams().height = imageSize;
        Glide.with(context).load(fileUrl + app.getImagePath()).placeholder(R.drawable.ic_placholder).into(holder.iv_image);
        holder.tv_title.setText(app.getTitle());
        holder.tv_description.setText(app.getDescription());
        ObjLink link = app.getFile() == null ? null : app.getFile().getLink();
        // A null listener clears one left on a recycled row, so items without a file or link do
        // nothing when tapped.
        holder.itemView.setOnClickListener(link == null ? null : v ->
                Global.IntentMain(context, 0, link.getActionType(), "", link.getActionValue(), app.getTitle()));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_image;
        final TextView tv_title, tv_description;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
        }
    }
}
