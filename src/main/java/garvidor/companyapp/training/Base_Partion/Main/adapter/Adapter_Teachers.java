/*
 * Feeds a RecyclerView with teacher cards inflated from item_teachers_main, using a list that must
 * be supplied through setData before the adapter is attached. Each bind sizes the image to a
 * quarter of Global.getSizeScreen. In "main" mode it then loads the teacher's photo from the
 * shared-preference file URL plus the item's image path and shows the name and course count. In
 * "offline" mode it shows only the placeholder and hides the text. Tapping a card opens
 * Act_Teachers_Single with the teacher's uuid under "m_uuid", reading context and list through the
 * static accessors.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Teachers extends RecyclerView.Adapter<Adapter_Teachers.ViewHolder> {
/**
 * Used for inflation, Glide loads, the preference store and starting the detail screen.
 */
private Context contInst;
private List<Obj_Teacher> listinfo;
/**
 * Chooses the bind mode. Only "main" and "offline" change the views; any other value leaves them
 * as inflated, apart from the image size and the click handler.
 */
private String type;
private ClsSharedPreference sharedPreference;

/**
 * The list is not set here, and getItemCount reads listinfo directly, so setData must be called
 * before the RecyclerView asks for the item count.
 */
public Adapter_Teachers(Context contInst, String type) {
this.contInst = contInst;
    this.type = type;
    sharedPreference = new ClsSharedPreference(contInst);
}

@NonNull
@Override
public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(contInst).inflate(R.layout.item_teachers_main, parent, false);
    return new ViewHolder(v);
}

@Override
public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    // The image is forced square on every bind; for example, a screen size of 1080 gives 270 by
    // 270.
    ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
    params.height = Global.getSizeScreen(contInst) / 4;
    params.width = Global.getSizeScreen(contInst) / 4;
    holder.iv_image.setLayoutParams(params);

    if (type.equals("main")) {
        // The URL is the preference base URL joined to the item's image path with no separator
        // added, so one of them must carry the slash. The circle crop and placeholder apply while
        // the image loads.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);

        holder.tv_title.setText(listinfo.get(position).getFullName());
        // The count is joined with a space and a fixed label, so a count of 5 shows as "5 "
        // followed by the label.
        holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " " + "دوره آموزشی");

    } else if (type.equals("offline")) {

        // INVISIBLE keeps the text views' space, so the card stays the same size as in main mode.
        holder.tv_title.setVisibility(View.INVISIBLE);
        holder.tv_count_course.setVisibility(View.INVISIBLE);
        Glide.with(contInst).load(R.drawable.ic_placholder)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
    }
    // The uuid is looked up when the card is tapped, at the index bound here, from whatever list
    // setData last stored.
    holder.cl_click.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Intent intent = new Intent(getContext(Adapter_Teachers.this), Act_Teachers_Single.class);
            intent.putExtra("m_uuid", ((Obj_Teacher) getList(Adapter_Teachers.this).get(position)).getUuid());
            getContext(Adapter_Teachers.this).startActivity(intent);

        }
    });


}

/**
 * Static accessors used from the anonymous listener. getList returns a raw List, hence the cast to
 * Obj_Teacher at the call site.
 */
public static Context getContext(Adapter_Teachers adapter_news) {
    return adapter_news.contInst;
}

public static List getList(Adapter_Teachers adapter_news) {
    return adapter_news.listinfo;
}

@Override
public int getItemCount() {
    return listinfo.size();
}

public List<Obj_Teacher> getData() {
    return listinfo;
}

/**
 * Only replaces the reference and does not notify the RecyclerView, so callers set it before
 * setAdapter or refresh the view themselves.
 */
public void setData(List<Obj_Teacher> listinfo) {
    this.listinfo = listinfo;
}

/**
 * Holds the four item views bound by ButterKnife. layout_clickable, not the whole item view, is
 * the touch target.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_count_course)
    public TextView tv_count_course;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_image)
    public ImageView iv_image;

    @BindView(R.id.layout_clickable)
    public ConstraintLayout cl_click;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
}
