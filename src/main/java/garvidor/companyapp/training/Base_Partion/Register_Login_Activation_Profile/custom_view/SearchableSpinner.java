/*
 * On each click the spinner's own popup is replaced by a freshly built dialog with a search box
 * above a list. Filtering keeps the labels of matching adapter items together with their original
 * positions. A tap in the filtered list is therefore mapped back to the adapter index before
 * setSelection.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/** A spinner whose choice is made in a dialog that filters the items by the text typed in it. */
public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter there is nothing to search, so the normal spinner click is kept.
        if (adapter == null) return super.performClick();
        Context context = getContext();
        // shown.get(k) is the adapter position of the k-th visible row. It must be cleared and
        // refilled together with items to stay aligned with the list.
        List<Integer> shown = new ArrayList<>();
        ArrayAdapter<String> items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        EditText search = new EditText(context);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(context);
        list.setAdapter(items);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        Runnable filter = () -> {
            // The match is a case-insensitive substring test on String.valueOf of each item, and
            // an empty query matches every item. For example, "te" against ["Tehran","Isfahan"]
            // keeps only Tehran, and shown becomes [0].
            String text = search.getText().toString().trim().toLowerCase();
            shown.clear();
            items.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                String label = String.valueOf(adapter.getItem(i));
                if (label.toLowerCase().contains(text)) {
                    shown.add(i);
                    items.add(label);
                }
            }
        };
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered again on every keystroke. ArrayAdapter's clear and add
                // notify the ListView by default.
                filter.run();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        // This first run fills the list with every item before the dialog appears.
        filter.run();
        dialog.show();
        // Returning true reports the click as handled. super.performClick is skipped, so the
        // default dropdown never opens.
        return true;
    }
}
