/*
 * Lists stored reminders as rows showing title, content and a day-plus-time label. Tapping a row
 * opens Act_AddReminder in edit mode, with the reminder's fields passed as extras. setData swaps
 * in a new list and redraws every row.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class Adapter_Reminder_list extends RecyclerView.Adapter<Adapter_Reminder_list.ViewHolder> {
    /**
     * Indexed by the reminder's day value. Indexes 0 to 7 are valid, and any other value shows no
     * day label.
     */
    private static final String[] DAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه", "هر روز"};
    private final Context context;
    /**
     * The list starts empty, so the count is 0 before setData. setData keeps the caller's list
     * itself, so the caller's later edits appear only after another notify.
     */
    private List<Obj_reminder> listinfo = new ArrayList<>();

    public Adapter_Reminder_list(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_reminder> listinfo) {
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it twice.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_reminder reminder = listinfo.get(position);
        holder.tv_title.setText(reminder.getTitle());
        holder.tv_content.setText(reminder.getContent());
        int day = reminder.getDay();
        // A day outside DAYS leaves only the time. For example, day 2 with time "08:30" shows
        // DAYS[2] followed by " 08:30", while day 9 or -1 shows just "08:30".
        holder.tv_time.setText((day >= 0 && day < DAYS.length ? DAYS[day] + " " : "") + reminder.getTime());
        // The listener is replaced on each bind and captures this position's reminder, so a
        // recycled holder opens the right item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_AddReminder.class);
            intent.putExtra("type", "edit");
            intent.putExtra("id", reminder.getId());
            intent.putExtra("title", reminder.getTitle());
            intent.putExtra("content", reminder.getContent());
            intent.putExtra("day", reminder.getDay());
            intent.putExtra("time", reminder.getTime());
            intent.putExtra("sound", reminder.getSound());
            // The key is spelled "tarin_uuid", and Act_AddReminder must read exactly this key.
            intent.putExtra("tarin_uuid", reminder.getId_train());
            intent.putExtra("train_name", reminder.getName_train());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_title, tv_content, tv_time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
