/*
 * Builds on the answer list so that each row is also labelled by who wrote it and can show a
 * status line. The base binding runs first, and the name and status views are then overwritten.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.R;

/** A support conversation: the user's question and follow-ups ("user") and the support team's answers. */
public class Adapter_Support_Answer extends Adapter_Answer {

    public Adapter_Support_Answer(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Obj_Answers answer = listinfo.get(position);
        // Only the exact string "user" counts as the viewer's own entry; null or any other type is
        // labelled as support.
        boolean mine = "user".equals(answer.getType());
        holder.tv_name.setVisibility(View.VISIBLE);
        holder.tv_name.setText(mine ? R.string.you : R.string.support);
        String status = answer.getStatus_message();
        // A null or empty status hides the status view, so a recycled row never shows an earlier
        // row's status.
        holder.tv_status.setVisibility(status == null || status.isEmpty() ? View.GONE : View.VISIBLE);
        holder.tv_status.setText(status);
    }
}
