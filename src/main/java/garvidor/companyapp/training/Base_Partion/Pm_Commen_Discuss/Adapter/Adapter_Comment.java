/*
 * Shows course comments in item_message rows through the shared MessageHolder. bind fills a row
 * from an Obj_Message, and this adapter then hides the title, view count and dislike count. A tap
 * on the like count goes to the registered OnclickListener with the row's current position, the
 * whole list, the like count view and its loading indicator.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** Comments on a course: text, date and likes (a tap on the count likes it). */
public class Adapter_Comment extends RecyclerView.Adapter<MessageHolder> {

    /** How the comments are shown: list, the whole list of a course's comments. */
    public enum Type {
        list
    }

    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like);
    }

    private final Context context;
    private final Number_Formater_Aln formater = new Number_Formater_Aln();
    /**
     * Starts empty so getItemCount is 0 before setData. setData keeps the caller's list without
     * notifying the RecyclerView.
     */
    private List<Obj_Message> listinfo = new ArrayList<>();
    private OnclickListener listener;

    public Adapter_Comment(Context context, Type type) {
        this.context = context;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        holder.bind(listinfo.get(position), formater);
        // Hidden after bind, so whatever MessageHolder set on these views is overridden on every
        // row.
        holder.tv_title.setVisibility(View.GONE);
        holder.tv_count_view.setVisibility(View.GONE);
        holder.tv_count_dislike.setVisibility(View.GONE);
        // A new listener is attached on each bind. Without a registered OnclickListener the tap
        // does nothing.
        holder.tv_count_like.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, since the bound position can be stale after
                // items move.
                listener.OnclickLike(holder.getAdapterPosition(), listinfo, holder.tv_count_like, holder.pb_like);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
