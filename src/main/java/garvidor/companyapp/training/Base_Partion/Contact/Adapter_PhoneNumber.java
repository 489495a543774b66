/*
 * Lists phone numbers as rows of item_phone_number and opens the phone's dialer with a number when
 * its row is tapped. The list starts empty and is replaced whole through setData.
 */
package garvidor.companyapp.training.Base_Partion.Contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.R;

public class Adapter_PhoneNumber extends RecyclerView.Adapter<Adapter_PhoneNumber.ViewHolder> {
    private final Context context;
    /**
     * Starts as an empty list, so the adapter shows no rows before setData is called.
     */
    private List<String> listinfo = new ArrayList<>();

    public Adapter_PhoneNumber(Context context) {
        this.context = context;
    }

    public void setData(List<String> listinfo) {
        this.listinfo = listinfo;
        // Every row is rebound, because the new list may differ in both size and content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Surrounding spaces are removed before the number is shown and dialed, so " 12 34 "
        // becomes "tel:12 34".
        String phone = listinfo.get(position).trim();
        holder.tv_phone.setText(phone);
        holder.itemView.setOnClickListener(v -> {
            // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no
            // call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            context.startActivity(callIntent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_phone;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
