/*
 * A plain ArrayAdapter over day strings. As ArrayAdapter requires, resource must be a layout whose
 * root is a TextView.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class Adapter_Days extends ArrayAdapter<String> {

    public Adapter_Days(Context context, int resource, List<String> days) {
        super(context, resource, days);
    }
}
