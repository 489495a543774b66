/*
 * Shows the pages of a ViewPager as a horizontal strip of tabs for a RecyclerTabLayout. There is
 * one tab per page of the pager's ViewPager_Forum adapter, and each tab is labelled with that
 * adapter's page title. Each bound tab is a third of the screen width less 44dp wide. A tab takes
 * the selected styling when it sits at the layout's current indicator position, and tapping it
 * switches the pager to its page. The pager must already hold a ViewPager_Forum adapter when this
 * adapter is built, because the constructor casts that adapter and keeps it.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.util.TypedValue;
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
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Train_tab extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {

    private Context context;
    /**
     * Source of the tab count and the titles, read from the pager only once in the constructor, so
     * setting a different pager adapter later is not seen here.
     */
    private ViewPager_Forum mAdapater;

    public Adapter_Train_tab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        // The tab count always equals the pager's page count, so the tabs and the pages stay one
        // to one by index.
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.BindData(position);

        // set width item: three tabs share the screen width minus the margins
        int scrollWidth = Global.getSizeScreen(context) - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = holder.cl_item.getLayoutParams();

        int size;
        // Example: on a 1080px wide screen at density 3, 44dp is 132px, so each tab is (1080 -
        // 132) / 3 = 316px wide; integer division drops any remainder.
        size=scrollWidth/3 ;
        params.width= size;
        holder.cl_item.setLayoutParams(params);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView title;

        @BindView(R.id.view_comment)
        public View view_comment;

        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int position) {

            title.setText(mAdapater.getPageTitle(position));

            // Compares the holder's position with the strip's indicator position, so only the tab
            // of the current page gets the highlight colors and the others get the plain card
            // styling.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {

                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));

            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.card_background));

                view_comment.setVisibility(View.GONE);

            }

            // The position is read when the tap happens, not when the tab is bound, and is passed
            // to the pager as the page to show.
            itemView.setOnClickListener(v -> getViewPager().setCurrentItem(getAdapterPosition()));

        }
    }
}
