/*
 * Supplies tab cells to a RecyclerTabLayout that follows a ViewPager. The tab count and titles
 * come from the pager's adapter, which is cast to ViewPager_Forum. Each cell is sized to an equal
 * share of the screen width. The cell at the indicator position is highlighted, and tapping a cell
 * moves the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.R;

public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {
    private ViewPager_Forum mAdapater;

    private Context context;

    /**
     * The pager must already have its adapter set, and that adapter must be a ViewPager_Forum;
     * otherwise the cast fails here, or getItemCount fails later on a null adapter.
     */
    public Adapter_ForumTab(Context applicationContext, ViewPager viewPager) {
        super(viewPager);
        context = applicationContext;
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_ForumTab.ViewHolder viewHolder, int i) {
        viewHolder.BindData(i);

    }

    @NonNull
    @Override
    public Adapter_ForumTab.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Adapter_ForumTab.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tablayout_forum, viewGroup, false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public @BindView(R.id.tv_title)
        TextView title;
        public @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        public @BindView(R.id.view_comment)
        View view_comment;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void BindData(int position) {
            // Cell width is the screen width divided by the page count, for example 1080 px / 3 =
            // 360 px. The integer division drops any remainder, so the tabs can fall a few pixels
            // short of the full width.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / mAdapater.getCount(), ViewGroup.LayoutParams.MATCH_PARENT));

            title.setText(mAdapater.getPageTitle(position));

            title.setText(mAdapater.getPageTitle(position));
            // The position is compared with the indicator on every bind, so the tab layout must
            // rebind cells when the page changes for the highlight and underline view to move.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }

            // The page is read at click time through getAdapterPosition, so a recycled holder
            // always opens the page it currently shows.
            itemView.setOnClickListener(this::selectPage);
        }

        private void selectPage(View v) {
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }

}
