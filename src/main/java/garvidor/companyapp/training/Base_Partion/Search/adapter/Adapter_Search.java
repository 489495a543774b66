/*
 * Shows search result rows of one fixed type and opens the matching detail page on tap. The list
 * it draws is the caller's own list object, so the caller adds items and notifies. Each row shows
 * the title, the parent title, a price text and an image loaded from the saved file URL. The type
 * chosen at construction decides which activity a tap starts and which uuid it carries.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** Search results of one type (1 trainings, 2 chapters, 3 files, 4 shop products); a result opens its page. */
public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {

    /**
     * Type codes compared with the constructor's type; any other code, such as chapters, falls
     * through to the course page in open.
     */
    public static final int TRAIN = 1, FILE = 3, PRODUCT = 4;

    private final Context context;
    private final int type;
    private final ClsSharedPreference sharedPreference;
    private final Number_Formater_Aln formatter = new Number_Formater_Aln();
    private List<Obj_Search> listinfo = new ArrayList<>();

    public Adapter_Search(Context context, int type) {
        this.context = context;
        this.type = type;
        this.sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show after a notify
     * call.
     */
    public void setData(List<Obj_Search> data) {
        this.listinfo = data;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Search item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_category.setText(item.getParentTitle());
        // A null price is treated as empty so the checks below do not fail.
        String price = item.getPrice() == null ? "" : item.getPrice();
        // Every branch sets the price text, the blank one included, because rows are recycled and
        // would otherwise keep the previous item's price. For example "0" shows the free label,
        // "250000" goes through GetMoneyFormat and replaceEngToArb with the currency word
        // appended, and "12.5" or "" leave the field blank.
        if (price.equals("0")) {
            holder.tv_price.setText("رایگان");
        } else if (price.matches("[0-9]+")) {
            holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(price)) + " تومان");
        } else {
            holder.tv_price.setText("");
        }
        // The item's image path is appended to the saved base file URL; a placeholder shows while
        // loading and no animation runs when the image arrives.
        Glide.with(context).load(sharedPreference.get_file_url() + item.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
        // The intent is built at tap time from the item bound to this row.
        holder.itemView.setOnClickListener(v -> context.startActivity(open(item)));
    }

    private Intent open(Obj_Search item) {
        Intent intent;
        String uuid = item.getUuid();
        // Trainings open one of two pages depending on a saved flag, products open the shop page,
        // and every other type opens the course page.
        if (type == TRAIN) {
            intent = new Intent(context, sharedPreference.get_Percent_Active()
                    ? Act_Training_Single_Percent.class : Act_Training_Single.class);
        } else if (type == PRODUCT) {
            intent = new Intent(context, Act_ShopProductSingle.class);
        } else {
            intent = new Intent(context, Act_Course_Single_New.class);
            // A file result opens its parent course, so it sends the parent uuid instead of its
            // own: a file with uuid A under course B starts the course page with B.
            if (type == FILE) uuid = item.getParentUuid();
        }
        // Every page receives the uuid under the same extra key.
        intent.putExtra("product_uuid", uuid);
        return intent;
    }

    /**
     * Looks up the four row views once per holder so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_image;
        final TextView tv_title, tv_category, tv_price;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_category = itemView.findViewById(R.id.tv_category);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
