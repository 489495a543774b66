/*
 * Supplies the tab strip for RecyclerTabLayout, with one tab for each page of the pager's
 * ViewPager_Forum adapter. Titles come from getPageTitle, and every tab gets an equal share of the
 * screen width. The tab at the current indicator position is drawn highlighted with its underline
 * view shown. Tapping a tab moves the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {

    private boolean shop_active = true;
    private Context context;
    private ViewPager_Forum mAdapater;
    private List<Obj_Configs> configs;

    /**
     * The pager must already hold a ViewPager_Forum adapter; the cast and getItemCount depend on
     * it.
     */
    public Adapter_SearchTab(Context context, ViewPager pager) {
        super(pager);
        this.context                = context;
        this.mAdapater              = (ViewPager_Forum) pager.getAdapter();
        this.configs                = new ArrayList<>();
        configs.addAll(Splash.GetConfigs(context));
    }
    @Override
    public int getItemCount() {
        // Tab count always follows the pager's page count, so a removed product page also removes
        // its tab.
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_SearchTab.ViewHolder holder, final int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public Adapter_SearchTab.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v;
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_tablayout_forum, viewGroup, false);
        return new Adapter_SearchTab.ViewHolder(v);

    }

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
            // Width is the screen width divided by the tab count using integer division. For
            // example, 1080 px across 4 tabs gives 270 px each, while across 7 tabs it gives 154
            // px each and leaves 2 px unused.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / getItemCount(), ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(pos));
            title.setText(mAdapater.getPageTitle(pos));
            // Only the tab matching the indicator position gets the primary text colour and the
            // visible underline; every other tab is reset, so a recycled holder does not keep an
            // old highlight.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }
            // The position is read when the click happens, not when the holder is bound, so it
            // stays correct if the holder is moved.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
