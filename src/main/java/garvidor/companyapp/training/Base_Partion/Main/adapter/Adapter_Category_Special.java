/*
 * Lists categories (Obj_Category) as image cards whose tap opens Act_Dictionary_Words for that
 * category. setData must provide the list before the adapter is used. typeWord, given at
 * construction, is forwarded unchanged to each screen opened.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Act_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Category_Special extends RecyclerView.Adapter<Adapter_Category_Special.ViewHolder> {
    /**
     * Public and read at tap time, so changing it also affects taps on cards that are already
     * bound.
     */
    public int typeWord;
    private List<Obj_Category> listinfo;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private String price;


    public Adapter_Category_Special(Context contInst, int typeWord) {
        this.contInst = contInst;
        this.typeWord = typeWord;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_category_special, parent, false);
        return new ViewHolder(view);

    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Keeps the caller's list reference and does not notify the RecyclerView of the change.
     */
    public void setData(List<Obj_Category> data) {
        this.listinfo = data;

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selection lets a title whose layout uses marquee ellipsizing scroll; a marquee does not
        // run on an unselected view.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The image URL is the preference base joined directly to the item's image name, and the
        // large placeholder shows while it loads.
        Glide.with(contInst).
                load(sharedPreference.get_file_url() + listinfo.get(position).getImage()).
                placeholder(R.drawable.ic_placholder_large).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                dontAnimate()
                .into(holder.iv_image_background);
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Dictionary_Words.class);
                // Passes the tapped category's uuid and title, the adapter's typeWord under
                // type_word, and an empty string under type_page.
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                intent.putExtra("title",listinfo.get(position).getTitle());
                intent.putExtra("type_word",typeWord);
                intent.putExtra("type_page","");
                contInst.startActivity(intent);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image_background)
        public ImageView iv_image_background;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.cl_item)
        public CardView cl_item;


        /**
         * ButterKnife.bind fills the annotated fields from their ids.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
