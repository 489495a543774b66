/*
 * Adapter for the answers on a forum post, adding vote counts and like and dislike taps on top of
 * Adapter_Answer. Each bind shows the counts through MessageHolder.showVotes. A tap hands the
 * row's current position, the answer list and the row's vote views to the OnclickListener set by
 * the screen. When the vote request returns, setChangeLike writes the new vote status and counts
 * into the answer and redraws the row given as parent.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.MessageHolder;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * The answers to a forum post with their votes. The *Child calls are for an answer shown inside another row
 * (parent: that row's position).
 */
public class Adapter_Froum_Single extends Adapter_Answer {

    /**
     * The views are handed over so the screen can show progress and the new counts directly in the
     * tapped row.
     */
    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Answers> list_info, TextView tv_like, TextView tv_dislike,
                         AVLoadingIndicatorView pb_like);

        void OnclickLikeChild(int position, int parent, List<Obj_Answers> list_info, TextView tv_like,
                              TextView tv_dislike, AVLoadingIndicatorView pb_like);

        void Onclickdislike(int position, List<Obj_Answers> list_info, TextView tv_like, TextView tv_dislike,
                            AVLoadingIndicatorView pb_dislike);

        void OnclickdislikeChild(int position, int parent, List<Obj_Answers> list_info, TextView tv_like,
                                 TextView tv_dislike, AVLoadingIndicatorView pb_dislike);
    }

    private OnclickListener listener;

    public Adapter_Froum_Single(Context context) {
        super(context);
    }

    /** The answers of the post message_uuid. */
    public void setData(List<Obj_Answers> listinfo, String message_uuid) {
        setData(listinfo);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /** The new counts of the answer at position, shown in the row at parent. */
    public void setChangeLike(int position, int parent, Ser_Vote vote) {
        // The answer is looked up by position, but only the row at parent is redrawn. Refreshing a
        // top-level answer's own row therefore needs its position passed as both.
        Obj_Answers answer = listinfo.get(position);
        answer.setVote_status(vote.getVote());
        answer.setLikes_count(vote.getLikes_count());
        answer.setDisLikes_count(vote.getDisLikes_count());
        notifyItemChanged(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Obj_Answers answer = listinfo.get(position);
        // The counts are made visible for every answer here, whatever the base bind left them as.
        holder.tv_count_like.setVisibility(View.VISIBLE);
        holder.tv_count_dislike.setVisibility(View.VISIBLE);
        MessageHolder.showVotes(holder.tv_count_like, holder.tv_count_dislike, answer.getVote_status(),
                answer.getLikes_count(), answer.getDisLikes_count());
        // The position is read at tap time, so the listener gets the row's current index after any
        // insertions or removals. While the row is being removed this is NO_POSITION, which is -1.
        holder.tv_count_like.setOnClickListener(v -> {
            if (listener != null) listener.OnclickLike(holder.getAdapterPosition(), listinfo, holder.tv_count_like,
                    holder.tv_count_dislike, holder.pb_like);
        });
        holder.tv_count_dislike.setOnClickListener(v -> {
            if (listener != null) listener.Onclickdislike(holder.getAdapterPosition(), listinfo,
                    holder.tv_count_like, holder.tv_count_dislike, holder.pb_dislike);
        });
    }
}
