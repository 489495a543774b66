/*
 * Draws the RecyclerTabLayout strip that sits above the favorites pager. Tab count and titles come
 * from the pager's own adapter, which the constructor reads once. Each bound tab is given a fixed
 * width and is styled as selected when its position matches the indicator's position. Tapping a
 * tab moves the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder> {

    private Context context;
    /**
     * Cast from the pager's adapter at construction, so the pager must already hold an
     * Adapter_UserFavoriteTab; any other adapter throws ClassCastException, and no adapter leaves
     * this null.
     */
    private Adapter_UserFavoriteTab mAdapater;

    public Adapter_ViewPagerUserFav(ViewPager pager, Context context) {
        super(pager);
        this.context = context;
        mAdapater = (Adapter_UserFavoriteTab) mViewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        // Mirrors the pager's page count, so tabs and pages match one to one.
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // each tab takes a third of the screen width
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(Global.getSizeScreen(context) / 3, ViewGroup.LayoutParams.MATCH_PARENT));
        // With integer division, a size of 1080 gives 360 per tab and 1000 gives 333, with the
        // remainder dropped.
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tablayout_userfav, viewGroup, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;
        @BindView(R.id.iv_img)
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int position) {

            title.setText(mAdapater.getPageTitle(position));

            // Both branches set all three properties, so a recycled holder never keeps the
            // previous tab's highlight; the selected tab also shows view_comment.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.text_primary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.text_secondery));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                view_comment.setVisibility(View.GONE);
            }

            // Changing the pager page triggers the activity's onPageSelected, which reloads that
            // page's list.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));

        }
    }
}
