/*
 * Shows a list of ObjWebinarSingle tickets, each with its title, its price followed by a fixed
 * suffix text, and a button that reports the tapped position and ticket through Interface_T. The
 * list and the callback are stored as given by setData and setInterfaceAdapter and are read on
 * every bind and tap, so both must be set before the list is shown or tapped.
 */
package webinar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.R;

import webinar.model.Interface_T;
import webinar.model.ObjWebinarSingle;

public class WebinarTicketAdapter extends RecyclerView.Adapter<WebinarTicketAdapter.ViewHolder> {
    private Context context;

    private List<ObjWebinarSingle> listInfo;
    private Interface_T interface_t;

    public WebinarTicketAdapter(Context context) {
        this.context = context;
    }


    public void setInterfaceAdapter(Interface_T interface_obj) {
        this.interface_t = interface_obj;
    }

    @NonNull
    @Override
    public WebinarTicketAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_webinar_ticket, viewGroup, false);
        return new WebinarTicketAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvBtn)
        public TextView tvBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setData(List<ObjWebinarSingle> info) {
        // Stores the reference only and does not notify the RecyclerView, so a caller that
        // replaces the data later must refresh the list itself.
        this.listInfo = info;
    }

    public List<ObjWebinarSingle> getData() {
        return listInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull WebinarTicketAdapter.ViewHolder holder, int position) {
        // The empty-string prefix turns the title into text whatever its type.
        holder.tvTitle.setText("" + listInfo.get(position).title);
        // The price is concatenated as it is, so its plain string form appears before the suffix.
        holder.tvPrice.setText(listInfo.get(position).price+" تومان");
        // Only the button reacts to taps, not the whole row, and it passes the bound position with
        // its ticket.
        holder.tvBtn.setOnClickListener(view -> interface_t.onClick(position, listInfo.get(position)));
    }


    @Override
    public int getItemCount() {
        return listInfo.size();
    }



}
