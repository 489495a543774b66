/*
 * Draws the tab strip for a ViewPager whose adapter must be a ViewPager_Forum; the tab count and
 * titles come from that adapter. Each tab is half the screen wide. It is styled as selected or
 * unselected by comparing its adapter position with the indicator position, and tapping it moves
 * the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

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

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.R;

public class Adapter_DisscussTab extends RecyclerTabLayout.Adapter<Adapter_DisscussTab.ViewHolder> {
    private Context context;
    /**
     * Captured once at construction, so if the pager's adapter is replaced later, the tabs keep
     * reading the old one.
     */
    private ViewPager_Forum mAdapater;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int pos) {
            // Each tab takes half of the screen width
            int mWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
            // The layout params are replaced on every bind. For example, on a screen 1080 pixels
            // wide each tab is 540 pixels wide and as tall as its parent, so two tabs fill the
            // width.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(pos));
            title.setText(mAdapater.getPageTitle(pos));
            // The selected tab gets primary text, the color_transparent background and a visible
            // view_comment. Every other tab gets secondary text, the transparent background, and
            // view_comment set to GONE.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }
            // A new listener is set on every bind, and selectTab reads getAdapterPosition when the
            // click happens, so it uses the holder's current position rather than pos.
            itemView.setOnClickListener(view -> selectTab(view));
        }

        private void selectTab(View view) {
            // getViewPager refers to the pager handed to super in the constructor.
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }

    public Adapter_DisscussTab(Context context, ViewPager mViewPager) {
        super(mViewPager);
        this.context = context;
        // The pager must already hold a ViewPager_Forum adapter. Any other adapter type makes this
        // cast throw, and with no adapter set, mAdapater is null and getItemCount fails.
        this.mAdapater = (ViewPager_Forum) mViewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot set to false leaves it to the RecyclerView to attach the
        // item view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tablayout_forum, viewGroup, false);
        return new ViewHolder(view);
    }
}
