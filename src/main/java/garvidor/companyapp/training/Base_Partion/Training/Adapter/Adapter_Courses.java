/*
 * Lists a training's courses with their progress and lock state. setData supplies the courses and
 * the continuous flag, and locked derives each row's lock from the previous course's percent. A
 * tap on a locked course shows a toast; otherwise it opens Act_Course_Single_New with the course
 * uuid and the source given at construction.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/** A training's courses; when the training is continuous a course opens once the one before it is finished. */
public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ViewHolder> {

    private final Context context;
    private final String source;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * 1 turns on sequential locking; any other value leaves every course open.
     */
    private int continuous;

    public Adapter_Courses(Context context, String source) {
        this.context = context;
        this.source = source;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Data> data, int continuous) {
        listinfo = data;
        this.continuous = continuous;
    }

    /**
     * Empties the list given to setData itself, without notifying the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * With continuous 1 and percents [100, 40, 0]: row 0 is never locked, row 1 is open because
     * row 0 is at 100, and row 2 is locked because row 1 is at 40.
     */
    private boolean locked(int position) {
        return continuous == 1 && position > 0 && listinfo.get(position - 1).getPercent() < 100;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_description.setText(item.getDescription());
        // A negative percent hides the bar instead of showing an empty one.
        if (item.getPercent() < 0) {
            holder.progressbar.setVisibility(View.GONE);
        } else {
            holder.progressbar.setVisibility(View.VISIBLE);
            holder.progressbar.setProgress(item.getPercent());
        }
        boolean locked = locked(position);
        holder.iv_lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        // The image URL is the stored file url prefix followed by the item's path; the placeholder
        // shows until it loads.
        Glide.with(context).load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder).into(holder.iv_course);
        holder.itemView.setOnClickListener(v -> {
            // The lock is checked again with the holder's current position, so it uses the
            // percents at tap time. The intent still uses the item captured at bind time.
            if (locked(holder.getAdapterPosition())) {
                Toast.makeText(context, "ابتدا دوره قبلی را به پایان برسانید", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, Act_Course_Single_New.class);
            intent.putExtra("product_uuid", item.getUuid());
            intent.putExtra("source", source);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course)
        public ImageView iv_course;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_description)
        public TextView tv_description;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.iv_lock)
        public ImageView iv_lock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
