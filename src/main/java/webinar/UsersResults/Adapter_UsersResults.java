/*
 * Shows a list of Obj_Data items as cards with a cover image and a title, and opens
 * Act_VideoPlayer for the tapped card. The caller supplies the list through setData.
 * onCreateViewHolder inflates item_usersresults, and onBindViewHolder sizes the card and image
 * with setSize, loads the cover through Glide and sets the click handler. Cover and video
 * addresses are both built by putting the base from ClsSharedPreference in front of the path
 * stored in the item. The orientation value given to the constructor decides how setSize computes
 * sizes.
 */
package webinar.UsersResults;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;

public class Adapter_UsersResults extends RecyclerView.Adapter<Adapter_UsersResults.ItemViewHolder> {

    private List<Obj_Data> listinfo;
    private Context c;
    private ClsSharedPreference sharedPreference;
    private String price;
    private List<Obj_Configs> configs;
    private Number_Formater_Aln number_formater_aln;
    /**
     * A value of 0 makes setSize fix the card width for a strip of cards; any other value leaves
     * the card width as the layout gives it.
     */
    private int orientation_list;


    public Adapter_UsersResults(Context c, int orientation_list) {
        this.c = c;
        this.orientation_list = orientation_list;
        this.number_formater_aln = new Number_Formater_Aln();

        sharedPreference = new ClsSharedPreference(c);
    }


    @NonNull
    @Override
    public Adapter_UsersResults.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.item_usersresults, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_UsersResults.ItemViewHolder holder, final int position) {
        // The handler captures the position passed to this bind and looks the item up again only
        // when tapped.
        holder.cl_root.setOnClickListener(view -> onClickItem(position));
        setSize(holder);
        Glide.with(c)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) c.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp))))
                .dontAnimate()
                .into(holder.ivImage);
        holder.tvName.setText(listinfo.get(position).getTitle());
    }


    /**
     * Keeps the caller's list by reference, so clear and getData act on that same list. Nothing
     * here notifies the RecyclerView, so the caller must do that after changing the data.
     */
    public void setData(List<Obj_Data> list) {
        listinfo = list;
    }


    @Override
    public int getItemCount() {
        // setData must be called before the RecyclerView asks for the count, because the list
        // field starts out null.
        return listinfo.size();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public void clear() {
        listinfo.clear();
    }

    /**
     * Sets the card width only when orientation_list is 0, and always sets the image height to
     * three quarters of a computed width. For example, with a screen value of 1000 and a _12mdp of
     * 30 in orientation 0, the card becomes 1000 / 2.5 = 400 wide and the image 970 / 2.5 = 388,
     * so its height is 291. In the other case, with a _30mdp of 60, the width is 940 / 2 = 470 and
     * the height is 352.
     */
    public void setSize(ItemViewHolder holder) {

        double coefficient_width = 2;
        double per2, result2;
        double sizeDp2;
        if (orientation_list == 0) {
            coefficient_width = 2.5;
            sizeDp2 = c.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp);
            ViewGroup.LayoutParams mp2 = holder.cl_root.getLayoutParams();
            per2 = (double) Global.getSizeScreen(c) / coefficient_width;
            result2 = per2;
            mp2.width = (int) result2;
            holder.cl_root.setLayoutParams(mp2);
        } else {
            sizeDp2 = c.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._30mdp);
        }
        // The int cast applies to the difference before the division, so a fractional dimension is
        // truncated first. Only the image height is written back; its width stays as the layout
        // sets it.
        double w_image = (int) (Global.getSizeScreen(c) - sizeDp2) / coefficient_width;
        double h_image = w_image * 3 / 4;
        ViewGroup.LayoutParams mp = holder.ivImage.getLayoutParams();
        mp.height = (int) h_image;
        holder.ivImage.setLayoutParams(mp);
    }

    private void onClickItem(int position) {
        Intent in = new Intent(c, Act_VideoPlayer.class);
        // The player gets the full video address under file_name and the fixed value online under
        // type.
        in.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
        in.putExtra("type", "online");
        c.startActivity(in);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.cl_root)
        public CardView cl_root;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvText)
        public TextView tvText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
