/*
 * RecyclerView adapter that asks the Lines function for a text array per row and hides any line
 * that is absent, null or empty.
 */
package garvidor.companyapp.training.Srtuctures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.R;

/** A list whose rows are up to three lines of text (item_lines: tv_line1..tv_line3) made from each item. */
public class Adapter_Lines<I> extends RecyclerView.Adapter<Adapter_Lines.ViewHolder> {

    /**
     * Returns the row's texts in order; entries past the third are ignored.
     */
    public interface Lines<I> {
        String[] of(I item);
    }

    private final Context context;
    private final List<I> listinfo;
    private final Lines<I> lines;

    public Adapter_Lines(Context context, List<I> listinfo, Lines<I> lines) {
        this.context = context;
        this.listinfo = listinfo;
        this.lines = lines;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // it.
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lines, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        I item = listinfo.get(position);
        String[] text = lines.of(item);
        for (int i = 0; i < holder.lines.length; i++) {
            // Lines past the array's end are set empty as well as hidden, so a reused holder keeps
            // no text from an earlier row; for example, {"A", null} shows A and hides lines two
            // and three.
            holder.lines[i].setText(i < text.length ? text[i] : "");
            holder.lines[i].setVisibility(i < text.length && text[i] != null && !text[i].isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView[] lines;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            lines = new TextView[]{itemView.findViewById(R.id.tv_line1), itemView.findViewById(R.id.tv_line2),
                    itemView.findViewById(R.id.tv_line3)};
        }
    }
}
