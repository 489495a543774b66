/*
 * Binds SearchList results into rows of item_dictionary_search and lays each row out in the
 * direction a subclass passes to the constructor. addList replaces the whole list for a new query,
 * and updateList appends one page and notifies only the inserted range, so a search starts with
 * addList and its later pages use updateList. onBindViewHolder fills the word, pronunciation and
 * the first category's translations, and shows the picture, voice and more controls only when
 * there is something behind them. Taps on those controls go to the three listeners set through the
 * setters, and any listener may be left null.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.data.model.search_list.Category;
import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAny;
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAnyRippleBackground;
import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground;
import ir.welnevo.dictionarymodule.utils.tools.GlideTools;

/** The search results: word, first translations, picture, voice and "more"; En and Fa differ in text direction. */
public abstract class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    /**
     * Serves as the context for inflating rows in onCreateViewHolder.
     */
    private final Activity activity;
    private final GlideTools glideTools;
    /**
     * A View.LAYOUT_DIRECTION_* value applied to every inflated row; this is the only thing a
     * subclass chooses.
     */
    private final int layoutDirection;
    private final List<SearchList> list = new ArrayList<>();
    /**
     * The listeners are read when a tap happens, not when a row is bound, so setting or replacing
     * one after rows exist still takes effect; a null listener makes that tap do nothing.
     */
    private OnClickListenerAnyRippleBackground onClickItem;
    private OnClickListenerAny onClickItemImage, onClickItemMore;

    /**
     * Package-private on an abstract class, so only subclasses in this package can create an
     * adapter.
     */
    SearchAdapter(Activity activity, GlideTools glideTools, int layoutDirection) {
        this.activity = activity;
        this.glideTools = glideTools;
        this.layoutDirection = layoutDirection;
    }

    public void setOnClickItem(OnClickListenerAnyRippleBackground onClickItem) {
        this.onClickItem = onClickItem;
    }

    public void setOnClickItemImage(OnClickListenerAny onClickItemImage) {
        this.onClickItemImage = onClickItemImage;
    }

    public void setOnClickItemMore(OnClickListenerAny onClickItemMore) {
        this.onClickItemMore = onClickItemMore;
    }

    /** The results of a new search (page 1). */
    public void addList(List<SearchList> results) {
        // Clearing first keeps rows from the previous query out of the new list, and a full
        // refresh is used because any row may differ.
        list.clear();
        list.addAll(results);
        notifyDataSetChanged();
    }

    /** The next page of the same search. */
    public void updateList(List<SearchList> results) {
        // from is the old size, so the new rows take positions from to from + results.size() - 1;
        // for example, 20 rows plus a page of 10 notifies inserts at 20..29.
        int from = list.size();
        list.addAll(results);
        notifyItemRangeInserted(from, results.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and parent still
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dictionary_search, parent, false);
        view.setLayoutDirection(layoutDirection);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchList item = list.get(position);
        holder.txtWord.setText(item.getWord());
        holder.txtPronunciation.setText(item.getPronunciation());
        List<Category> categories = item.getCategories();
        // Only the first category's translations appear, joined with ", ", so [a, b] shows "a, b".
        // A word with no categories sets an empty string, which stops a recycled row from keeping
        // the previous word's text.
        holder.txtTranslate.setText(categories.isEmpty() ? "" : String.join(", ", categories.get(0).getTranslations()));
        // The more icon shows when the row hides something, either a second category or a second
        // translation in the first. One category with one translation hides it, and so does a word
        // with no categories.
        holder.imgMore.setVisibility(categories.size() > 1 || (!categories.isEmpty()
                && categories.get(0).getTranslations().size() > 1) ? View.VISIBLE : View.GONE);
        // A null image and an empty image both count as none; then the view is hidden and Glide is
        // not called.
        boolean hasImage = item.getImage() != null && !item.getImage().isEmpty();
        holder.imgWord.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) glideTools.load(item.getImage(), holder.imgWord);
        boolean hasVoice = item.getVoice() != null && !item.getVoice().isEmpty();
        holder.rippleVoice.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind because holders are recycled, and each lambda captures
        // this position's item so a reused row never reports an old word. The voice tap also
        // passes the ripple view, so the handler can animate it.
        holder.rippleVoice.setOnClickListener(v -> {
            if (onClickItem != null) onClickItem.onClickListener(item.getVoice(), holder.rippleVoice);
        });
        holder.imgWord.setOnClickListener(v -> {
            if (onClickItemImage != null) onClickItemImage.onClickListener(item.getImage());
        });
        holder.imgMore.setOnClickListener(v -> {
            // The whole item is passed so the handler has every category, not just the first one
            // shown in the row.
            if (onClickItemMore != null) onClickItemMore.onClickListener(item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds a row's views once per inflated row so that binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtWord, txtPronunciation, txtTranslate;
        final ImageView imgWord, imgMore;
        final RippleBackground rippleVoice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtWord = itemView.findViewById(R.id.txtWord);
            txtPronunciation = itemView.findViewById(R.id.txtPronunciation);
            txtTranslate = itemView.findViewById(R.id.txtTranslate);
            imgWord = itemView.findViewById(R.id.imgWord);
            imgMore = itemView.findViewById(R.id.imgMore);
            rippleVoice = itemView.findViewById(R.id.rippleVoice);
        }
    }
}
