/*
 * Builds one tab per page of a ViewPager. The count and titles come from the pager's adapter, and
 * each tab gets an equal slice of the screen size. The tab at the current indicator position is
 * coloured as primary, and tapping a tab moves the pager to it.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/** The profile's tabs: one per page of the ViewPager, sharing the screen's width. */
public class Adapter_ProfileTab extends RecyclerTabLayout.Adapter<Adapter_ProfileTab.ViewHolder> {

    /**
     * Used for the screen size and for resolving colours.
     */
    private final Context context;

    public Adapter_ProfileTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the pager's adapter on every call, so that adapter must be set before this one is
        // used; Frg_Profile sets it first.
        return getViewPager().getAdapter().getCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_profile, parent, false);
        // Integer division splits the size evenly: 1080 over two tabs gives 540 each, and any
        // remainder is dropped.
        view.getLayoutParams().width = Global.getSizeScreen(context) / getItemCount();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(getViewPager().getAdapter().getPageTitle(position));
        // Only the tab at the current indicator position gets the primary colour; the others use
        // the primary text colour.
        holder.title.setTextColor(context.getResources().getColor(position == getCurrentIndicatorPosition()
                ? R.color.colorPrimary : R.color.text_primary));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this::onClickItem);
        }

        private void onClickItem(View view) {
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }
}
