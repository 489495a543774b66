/*
 * Holds the views of one item_message row, which ButterKnife finds on construction, and fills them
 * from an Obj_Message. bind writes the title, description, date, view count and tags, then passes
 * the vote numbers to showVotes. showVotes is static and needs only the two TextViews, not a
 * holder. Of all these views, this class changes the visibility only of the tag line; whether the
 * counters appear at all is set by the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** A row of item_message, shared by the forum, discussion and comment lists. */
public class MessageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_dec)
    public TextView tv_dec;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.tv_tags)
    public TextView tv_tags;
    @BindView(R.id.tv_count_like)
    public TextView tv_count_like;
    @BindView(R.id.tv_count_dislike)
    public TextView tv_count_dislike;
    @BindView(R.id.pb_like)
    public AVLoadingIndicatorView pb_like;
    @BindView(R.id.pb_dislike)
    public AVLoadingIndicatorView pb_dislike;

    public MessageHolder(View itemView) {
        super(itemView);
        // Must run before bind: the @BindView fields are null until it has filled them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Obj_Message message, Number_Formater_Aln formater) {
        tv_title.setText(message.getTitle());
        tv_dec.setText(message.getDescription());
        // The raw time string is shown after going through formater.replaceEngToArb; it is never
        // parsed as a date.
        tv_date.setText(formater.replaceEngToArb(message.getTime()));
        tv_count_view.setText(String.valueOf(message.getSeen_count()));
        // Each tag becomes "#title " and the trailing space is trimmed, so tags A and B give "#A
        // #B"; a null list gives an empty string.
        StringBuilder tags = new StringBuilder();
        if (message.getTags() != null) {
            for (Obj_Carets tag : message.getTags()) tags.append('#').append(tag.getTitle()).append(' ');
        }
        tv_tags.setText(tags.toString().trim());
        // The untrimmed builder is tested, and it is empty only when no tags were appended.
        tv_tags.setVisibility(tags.length() == 0 ? View.GONE : View.VISIBLE);
        showVotes(tv_count_like, tv_count_dislike, message.getVote_status(), message.getLikes_count(),
                message.getDisLikes_count());
    }

    /** The counts, the user's own vote (1 like, -1 dislike) highlighted. */
    public static void showVotes(TextView like, TextView dislike, int vote_status, int likes, int dislikes) {
        like.setText(String.valueOf(likes));
        dislike.setText(String.valueOf(dislikes));
        // Any vote_status other than 1 or -1, including the default 0, leaves both icons and both
        // colours neutral.
        like.setCompoundDrawablesWithIntrinsicBounds(vote_status == 1 ? R.drawable.ic_like_green : R.drawable.ic_like_white, 0, 0, 0);
        dislike.setCompoundDrawablesWithIntrinsicBounds(vote_status == -1 ? R.drawable.ic_dislike_red_18dp : R.drawable.ic_dislike, 0, 0, 0);
        like.setTextColor(like.getResources().getColor(vote_status == 1 ? R.color.green_00c617 : R.color.text_secondery));
        dislike.setTextColor(dislike.getResources().getColor(vote_status == -1 ? R.color.red_fd5759 : R.color.text_secondery));
    }
}
