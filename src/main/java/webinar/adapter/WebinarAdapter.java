/*
 * Shows ObjWebinar entries as cards with a title, the joined teacher names, the status and public
 * texts, and a square image, and passes taps to a listener set from outside. The caller must
 * supply the list through setData and the listener through setInterfaceAdapter before items are
 * shown or tapped. onBindViewHolder sizes the image from the screen value and loads it through
 * Glide with the base path from ClsSharedPreference. It then shows or hides the llRezerve row
 * according to eventStatus.
 */
package webinar.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import garvidor.companyapp.training.R;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

import webinar.model.Interface_T;
import webinar.model.ObjWebinar;

public class WebinarAdapter extends RecyclerView.Adapter<WebinarAdapter.ViewHolder> {

    private List<ObjWebinar> listInfo;
    private Context context;
    /**
     * setInterfaceAdapter must be called before any card is tapped, because the click handler
     * calls this field directly.
     */
    private Interface_T interface_t;
    private ClsSharedPreference sharedPreference;

    public WebinarAdapter(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public WebinarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_webinar_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WebinarAdapter.ViewHolder holder, final int position) {

        // Appending an empty string turns the title into text, so a null title shows as the word
        // null.
        holder.tvTitle.setText(listInfo.get(position).title + "");
        holder.tvTeacher.setText(getTeacher(listInfo.get(position).teachers));
        holder.tvStatus.setText(listInfo.get(position).eventStatusText);
        holder.tvType.setText(listInfo.get(position).publicText);

        // The listener gets both the position captured at this bind and the item at that position.
        holder.cvItem.setOnClickListener(v -> interface_t.onClick(position, listInfo.get(position)));

        ViewGroup.LayoutParams vg = holder.iv_file.getLayoutParams();
        // Width and height use the same value, which makes the image square; for example, a screen
        // value of 700 gives 700 / 3.5 = 200 for both.
        vg.width = (int) (Global.getSizeScreen(context) / 3.5);
        vg.height = (int) (Global.getSizeScreen(context) / 3.5);
        holder.iv_file.setLayoutParams(vg);
        Glide.with(context).load(sharedPreference.get_file_url() + listInfo.get(position).image)
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);

        // Statuses 2, 3 and 4 hide the row with INVISIBLE, which keeps its space so the card
        // layout does not shift. Every other status shows the row.
        if (listInfo.get(position).eventStatus == 3 || listInfo.get(position).eventStatus == 4 || listInfo.get(position).eventStatus == 2) {
            holder.llRezerve.setVisibility(View.INVISIBLE);
        } else {
            holder.llRezerve.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return listInfo.size();
    }

    public void setData(List<ObjWebinar> list) {
        listInfo = list;
    }

    public List<ObjWebinar> getData() {
        return listInfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTeacher)
        public TextView tvTeacher;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvType)
        public TextView tvType;
        @BindView(R.id.cvItem)
        public CardView cvItem;
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.llRezerve)
        public LinearLayout llRezerve;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Joins each teacher's getFull_name2 with " - " and adds the separator after every name except
     * the last. For example, the names A, B and C give A - B - C, a single name gives just that
     * name, and an empty list gives an empty string. The list must not be null.
     */
    public String getTeacher(List<Obj_Teacher> list) {
        String temp = "";
        for (int i = 0; i < list.size(); i++) {
            temp += list.get(i).getFull_name2();
            if (i != list.size() - 1) temp += " - ";
        }
        return temp;
    }

    public void setInterfaceAdapter(Interface_T<ObjWebinar> interface_t) {
        this.interface_t = interface_t;
    }
}
