/*
 * RecyclerView adapter for introduced users. Each row shows a name and a phone number built from
 * the country code and the mobile. setData swaps in the list and redraws every row; until it is
 * called the list is empty and no rows show.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.R;

public class Adapter_List_Introduce extends RecyclerView.Adapter<Adapter_List_Introduce.ViewHolder> {
    private final Context context;
    private List<Ser_Introduce_List.obj_introduce_list> listinfo = new ArrayList<>();

    public Adapter_List_Introduce(Context context) {
        this.context = context;
    }

    /**
     * The given list is stored, not copied, and must not be null, because getItemCount reads its
     * size.
     */
    public void setData(List<Ser_Introduce_List.obj_introduce_list> listinfo) {
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ser_Introduce_List.obj_introduce_list user = listinfo.get(position);
        holder.tv_name.setText(user.getName());
        // Joins a plus sign, the code, a space and the number: code "1" and mobile "5550100" give
        // "+1 5550100".
        holder.tv_mobile.setText("+" + user.getCountryCode() + " " + user.getMobile());
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_name, tv_mobile;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
        }
    }
}
