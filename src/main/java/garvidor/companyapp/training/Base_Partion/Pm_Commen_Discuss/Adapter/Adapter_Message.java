/*
 * Shows a list of Obj_Message rows in a RecyclerView using the item_message layout and
 * MessageHolder, and turns a tap on a row into an Intent for one of two detail screens. The
 * support flag is fixed at construction and picks both the target activity and the key of the
 * extra, so the same adapter serves two kinds of list. The view, like and dislike counters are
 * hidden once, when each holder is created, and all row content is left to MessageHolder.bind.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** Inbox messages (a tap opens Act_Message_Single) or support questions (support: Act_Support_Single). */
public class Adapter_Message extends RecyclerView.Adapter<MessageHolder> {

    private final Context context;
    /**
     * Held by reference rather than copied, and getItemCount reads its size on every call, so
     * whoever changes this list must also call the adapter's notify methods.
     */
    private final List<Obj_Message> listinfo;
    /**
     * True sends taps to Act_Support_Single with a question_uuid extra; false sends them to
     * Act_Message_Single with a message_uuid extra.
     */
    private final boolean support;
    /**
     * A single formatter is shared by every row this adapter binds.
     */
    private final Number_Formater_Aln formater = new Number_Formater_Aln();

    public Adapter_Message(Context context, List<Obj_Message> listinfo, boolean support) {
        this.context = context;
        this.listinfo = listinfo;
        this.support = support;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageHolder holder = new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
        // These are hidden here rather than in onBindViewHolder because bind and showVotes set
        // their text and icons but never their visibility, so they stay gone when holders are
        // recycled.
        holder.tv_count_view.setVisibility(View.GONE);
        holder.tv_count_like.setVisibility(View.GONE);
        holder.tv_count_dislike.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        Obj_Message message = listinfo.get(position);
        holder.bind(message, formater);
        // The lambda captures this position's message, so rebinding a recycled holder replaces the
        // listener and with it the uuid that is sent.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, support ? Act_Support_Single.class : Act_Message_Single.class);
            intent.putExtra(support ? "question_uuid" : "message_uuid", message.getUuid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
