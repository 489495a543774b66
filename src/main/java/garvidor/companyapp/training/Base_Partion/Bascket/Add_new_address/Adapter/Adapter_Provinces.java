/*
 * Shows Obj_Provinces items in a spinner by writing each item's name into the row view that the
 * base ArrayAdapter builds, for both the closed spinner and its drop-down.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;

/** A spinner of provinces (or cities): each row shows the name. */
public class Adapter_Provinces extends ArrayAdapter<Obj_Provinces> {

    public Adapter_Provinces(Context context, int resource, List<Obj_Provinces> list) {
        super(context, resource, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super.getView inflates or reuses the row; named then overwrites the text ArrayAdapter
        // set from toString.
        return named(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return named(position, super.getDropDownView(position, convertView, parent));
    }

    /**
     * The row root must be a TextView, so resource has to be a layout whose root is one.
     */
    private View named(int position, View view) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
