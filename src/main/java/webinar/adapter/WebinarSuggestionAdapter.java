/*
 * Binds a list of ObjWebinar items into cards sized from the screen, each showing the title, the
 * joined teacher names, the status text, the public text and a rounded image, and reports card
 * taps through an Interface_T callback. The list comes in through setData and the callback through
 * setInterfaceAdapter; both are stored as given and read on every bind and tap, so both must be
 * set before the RecyclerView lays out or a card is tapped. Each bind first resizes the card, then
 * fills the texts, shows or hides the reserve area by event status and loads the image with Glide
 * from the stored file URL prefix.
 */
package webinar.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import in.nouri.dynamicsizeslib.R;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

import webinar.model.Interface_T;
import webinar.model.ObjWebinar;

public class WebinarSuggestionAdapter extends RecyclerView.Adapter<WebinarSuggestionAdapter.ViewHolder> {
    private Context context;

    private List<ObjWebinar> listInfo;
    private Interface_T interface_t;
    /**
     * Supplies the base URL that is put in front of each item's image path when its image is
     * loaded.
     */
    private ClsSharedPreference sharedPreference;

    public WebinarSuggestionAdapter(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    // Cards take a fixed fraction of the screen width; the image fills the card minus its padding.
    public void setSize(WebinarSuggestionAdapter.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.cvItem.getLayoutParams();
        // If Global.getSizeScreen returns 1000, the card width becomes (int)(1000 / 2.7) =
        // (int)370.37 = 370 pixels.
        int unit = (int) (Global.getSizeScreen(context) / 2.7);
        lp.width = unit;
        holder.cvItem.setLayoutParams(lp);

        // The image height reuses the same quotient minus the _12mdp dimension, and the cast comes
        // after the subtraction: with 1000 and a 24 pixel dimension it is (int)(370.37 - 24) =
        // 346.
        unit = (int) (Global.getSizeScreen(context) / 2.7 - context.getResources().getDimension(R.dimen._12mdp));
        lp = holder.iv_file.getLayoutParams();
        lp.height = unit;
        holder.iv_file.setLayoutParams(lp);
    }

    public void setInterfaceAdapter(Interface_T interface_obj) {
        this.interface_t = interface_obj;
    }

    @NonNull
    @Override
    public WebinarSuggestionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(garvidor.companyapp.training.R.layout.item_webinar_suggestion, viewGroup, false);
        return new WebinarSuggestionAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(garvidor.companyapp.training.R.id.tvTitle)
        public TextView tvTitle;
        @BindView(garvidor.companyapp.training.R.id.tvTeacher)
        public TextView tvTeacher;
        @BindView(garvidor.companyapp.training.R.id.tvStatus)
        public TextView tvStatus;
        @BindView(garvidor.companyapp.training.R.id.tvType)
        public TextView tvType;
        @BindView(garvidor.companyapp.training.R.id.cvItem)
        public CardView cvItem;
        @BindView(garvidor.companyapp.training.R.id.iv_file)
        public ImageView iv_file;
        @BindView(garvidor.companyapp.training.R.id.llRezerve)
        public LinearLayout llRezerve;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    public void setData(List<ObjWebinar> info) {
        this.listInfo=info;
    }

    public List<ObjWebinar> getData() {
        return listInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull WebinarSuggestionAdapter.ViewHolder holder, int position) {
        // Sizing runs on every bind, so recycled holders also get the card and image sizes.
        setSize(holder);
        // Concatenating with an empty string turns the title into text whatever its type, so a
        // null title shows as "null".
        holder.tvTitle.setText(""+listInfo.get(position).title);
        holder.tvTeacher.setText(getTeacher(listInfo.get(position).teachers));
        holder.tvStatus.setText(listInfo.get(position).eventStatusText);
        holder.tvType.setText(listInfo.get(position).publicText);
        // Tapping the card passes the bound position and its ObjWebinar to the Interface_T set
        // through setInterfaceAdapter.
        holder.cvItem.setOnClickListener(view -> interface_t.onClick(position, listInfo.get(position)));

        // Status values 2, 3 and 4 hide the reserve area. INVISIBLE rather than GONE keeps its
        // space, so the card layout stays the same whatever the status. Both branches set the
        // visibility because a recycled holder keeps whatever visibility the previous item left.
        if (listInfo.get(position).eventStatus==3||listInfo.get(position).eventStatus==4||listInfo.get(position).eventStatus==2) {
            holder.llRezerve.setVisibility(View.INVISIBLE);
        } else {
            holder.llRezerve.setVisibility(View.VISIBLE);
        }

        // The request URL is the stored file URL prefix followed by the item's image path, and
        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(context)
                .load(sharedPreference.get_file_url() + listInfo.get(position).image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap; dontAnimate skips the fade-in, so a recycled card switches images at once.
        requestBuilder
                .placeholder(garvidor.companyapp.training.R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._8mdp)))).
                dontAnimate()
                .into(holder.iv_file);
    }


    @Override
    public int getItemCount() {
        return listInfo.size();
    }

    /**
     * Joins each teacher's getFull_name2 value with " - ", adding the separator only between
     * names: teachers A, B and C give "A - B - C", a single teacher gives just that name, and an
     * empty list gives an empty string. The parameter shadows the adapter's listInfo field.
     */
    public String getTeacher(List<Obj_Teacher> listInfo) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < listInfo.size(); i++) {
            sb.append(listInfo.get(i).getFull_name2());
            if (i != listInfo.size() - 1)
                sb.append(" - ");
        }
        return sb.toString();
    }


}
