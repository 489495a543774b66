/*
 * Reuses the training product list in mode "my". After the parent binds a row, it hides both price
 * views and shows the category only when showCategory is set.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class Adapter_My_Train extends Adapter_TrainsProduct_All {

    private final boolean showCategory;

    public Adapter_My_Train(Context context, boolean showCategory) {
        super(context, "my");
        this.showCategory = showCategory;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Must run first, because the parent may make tv_display_price visible.
        super.onBindViewHolder(holder, position);
        holder.tv_category.setVisibility(showCategory ? View.VISIBLE : View.GONE);
        holder.tv_price.setVisibility(View.GONE);
        holder.tv_display_price.setVisibility(View.GONE);
    }
}
