/*
 * Shows discussion questions in item_message rows through MessageHolder, then sets the title line
 * and click handling. With my == 1, the title line shows a status text picked from getStatus
 * instead of the title. With vote == 1 and a listener set, taps on the like or dislike count go to
 * the listener with both count views and the matching indicator. Each row opens Act_DiscussSingle
 * for its question.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Discussion questions: text, date, views and votes; a tap opens the question. my = 1: the user's own questions
 * (their review status shown, no voting); vote = 1: the likes and dislikes can be tapped.
 */
public class Adapter_Discuss extends RecyclerView.Adapter<MessageHolder> {

    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike,
                         AVLoadingIndicatorView pb_like);

        void Onclickdislike(int position, List<Obj_Message> listinfo, TextView tv_like, TextView tv_dislike,
                            AVLoadingIndicatorView pb_dislike);
    }

    private final Context context;
    private final int my, vote;
    private final Number_Formater_Aln formater = new Number_Formater_Aln();
    /**
     * Held as given, not copied. clear empties this same list, so the caller's list is emptied
     * too.
     */
    private List<Obj_Message> listinfo;
    private OnclickListener listener;

    /**
     * listinfo must not be null: getItemCount, onBindViewHolder and clear use it without a check.
     */
    public Adapter_Discuss(Context context, List<Obj_Message> listinfo, int my, int vote) {
        this.context = context;
        this.listinfo = listinfo;
        this.my = my;
        this.vote = vote;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh after clearing.
     */
    public void clear() {
        listinfo.clear();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        Obj_Message message = listinfo.get(position);
        holder.bind(message, formater);
        // Status 1 selects R.string.answered and any other value R.string.waiting_answer. For
        // example, status 0 shows the waiting text.
        holder.tv_title.setText(my == 1 ? context.getString(message.getStatus() == 1 ? R.string.answered
                : R.string.waiting_answer) : message.getTitle());
        // An empty title hides the line. For example, with my != 1 and an empty title, no title
        // line shows.
        holder.tv_title.setVisibility(holder.tv_title.length() == 0 ? View.GONE : View.VISIBLE);
        // Listeners are attached only if voting is on and a listener exists at bind time.
        // setListener called after rows are bound reaches them only when they are bound again.
        if (vote == 1 && listener != null) {
            holder.tv_count_like.setOnClickListener(v -> listener.OnclickLike(holder.getAdapterPosition(), listinfo,
                    holder.tv_count_like, holder.tv_count_dislike, holder.pb_like));
            holder.tv_count_dislike.setOnClickListener(v -> listener.Onclickdislike(holder.getAdapterPosition(),
                    listinfo, holder.tv_count_like, holder.tv_count_dislike, holder.pb_dislike));
        }
        // message is captured from this bind, so the tap opens the question the row showed when
        // last bound.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_DiscussSingle.class);
            // The question's uuid travels under the extra key "message_uuid".
            intent.putExtra("message_uuid", message.getUuid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
