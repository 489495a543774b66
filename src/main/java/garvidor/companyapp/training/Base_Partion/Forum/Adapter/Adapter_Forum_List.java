/*
 * Adapter for a list of forum posts. Each row is a MessageHolder bound with one shared number
 * formatter, and a tap opens Act_ForumSingle with the post's uuid as "message_uuid". setData and
 * clear change the list without redrawing, so a notify call has to follow them.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.MessageHolder;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** Forum posts: title, start of the text, date, views, votes and tags; a tap opens the post. */
public class Adapter_Forum_List extends RecyclerView.Adapter<MessageHolder> {

    private final Context context;
    /**
     * One formatter is shared by every row instead of one per bind.
     */
    private final Number_Formater_Aln formater = new Number_Formater_Aln();
    private List<Obj_Message> listinfo = new ArrayList<>();

    public Adapter_Forum_List(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Empties in place the list last given to setData, so the caller's own list object is emptied
     * too.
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
        // The listener captures this row's message at bind time, so a tap opens the post the row
        // was last bound to.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_ForumSingle.class);
            intent.putExtra("message_uuid", message.getUuid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
