/*
 * Binds a list of Obj_Message objects to rows of the item_channel_comment layout, one row per
 * message, each filled through its Holder's two text views. The showTitle flag, fixed at
 * construction, picks either the title or the description for every row. An optional callback
 * receives the message of a tapped row.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.R;

/** Messages as one line of text and their time: a post comment's text, or a post's title that opens the post. */
public class Adapter_Message_Line extends RecyclerView.Adapter<Adapter_Message_Line.Holder> {

    /**
     * Held by reference: the caller changes this list and then notifies the adapter for rows to
     * update.
     */
    private final List<Obj_Message> listinfo;
    private final boolean showTitle;
    private final Consumer<Obj_Message> onClick;

    public Adapter_Message_Line(List<Obj_Message> listinfo, boolean showTitle, Consumer<Obj_Message> onClick) {
        this.listinfo = listinfo;
        this.showTitle = showTitle;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Obj_Message message = listinfo.get(position);
        // A null title or description is shown as empty text rather than being passed to
        // Html.fromHtml as null.
        String text = showTitle ? message.getTitle() : message.getDescription();
        holder.tvContent.setText(Html.fromHtml(text == null ? "" : text));
        holder.tvTime.setText(message.getTime());
        // The listener captures this row's message, so a recycled holder reports the message it
        // was bound to last; with a null callback no listener is set.
        if (onClick != null) holder.itemView.setOnClickListener(view -> onClick.accept(message));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding does not repeat findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvContent;
        final TextView tvTime;

        Holder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
