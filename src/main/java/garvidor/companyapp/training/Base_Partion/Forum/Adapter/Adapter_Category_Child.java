/*
 * Row holder that shows one category's title and turns a tap into a call to the parent adapter's
 * listener with that category's uuid and title.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

/** One category row of Adapter_Category_Parent: its title; a tap chooses it. */
public class Adapter_Category_Child extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    public Adapter_Category_Child(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Obj_Category category, Adapter_Category_Parent.onClickListener listener) {
        tv_title.setText(category.getTitle());
        // The listener is the one passed at bind time. A row bound while it was null ignores taps
        // until it is bound again.
        itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(category.getUuid(), category.getTitle());
        });
    }
}
