/*
 * Renders a grid or list of shop products from Obj_Data items, with two display modes set at
 * construction. In "offline" mode each row shows only a rounded placeholder image and hides the
 * text labels. Otherwise each row gets its title, category, price (with a struck-through original
 * price and percent badge when discounted), and a remote image. Tapping an online row posts a
 * finish event on the default EventBus and then opens Act_ShopProductSingle for that product's
 * uuid.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Shop extends RecyclerView.Adapter<Adapter_Shop.ViewHolder> {
private Context contInst;
private List<Obj_Data> listinfo;
public Number_Formater_Aln numberFormatter;
/**
 * Scratch value for the row being bound. It is overwritten on every onBindViewHolder call and only
 * read within that same call.
 */
private String price;

private ClsSharedPreference sharedPreference;
/**
 * Must be non-null, because onBindViewHolder calls equals on it. Only the exact value "offline"
 * selects placeholder rendering.
 */
public String mode;

/**
 * Builds the formatter and preference helper once, so every bind reuses them.
 */
public Adapter_Shop(Context contInst, String mode) {
    this.contInst = contInst;
    this.mode = mode;
    numberFormatter = new Number_Formater_Aln();
    sharedPreference = new ClsSharedPreference(contInst);
}

@NonNull
@Override
public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
View v = LayoutInflater.from(contInst).inflate(R.layout.item_shop_main, parent, false);
return new ViewHolder(v);
}

@Override
public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    ViewGroup.LayoutParams params;
    params = holder.iv_image.getLayoutParams();
    // Width and height both derive from the same Global.getSizeScreen value; for 1080 the image
    // becomes 360 by 270.
    params.width = Global.getSizeScreen(contInst) / 3;
    params.height = Global.getSizeScreen(contInst) / 4;
    holder.iv_image.setLayoutParams(params);

    // Offline rows read nothing from listinfo and attach no click listener, so only the item count
    // depends on the data list.
    if (mode.equals("offline")) {
        Glide.with(contInst).load(R.drawable.ic_placholder).placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_title.setVisibility(View.INVISIBLE);
        holder.tv_category.setVisibility(View.INVISIBLE);
    } else {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getCategory_title());
        price = listinfo.get(position).getPrice();

        // A positive discount_percent shows the badge, the discount icon and the struck original
        // price; zero or below hides them.
        if (listinfo.get(position).getDiscount_percent() > 0) {
            holder.tv_takhfif.setVisibility(View.VISIBLE);
            holder.tv_price_discount.setVisibility(View.VISIBLE);
            holder.iv_discount.setVisibility(View.VISIBLE);

            // The price string is grouped by GetMoneyFormat, its digits are converted by
            // replaceEngToArb, and then a fixed suffix is appended after a space.
            holder.tv_price_discount.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " " + "تومان");
            holder.tv_price_discount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " " + "تومان");
            // This runs after the formatted discount price is set, so a discount price of exactly
            // "0" replaces that text with fixed text.
            if (listinfo.get(position).getDiscount_price().equals("0")) {
                holder.tv_price.setText("رایگان");
            }
            holder.tv_takhfif.setText(listinfo.get(position).getDiscount_percent() + "%");
        } else {

            holder.tv_takhfif.setVisibility(View.GONE);

            holder.tv_price_discount.setVisibility(View.INVISIBLE);
            holder.iv_discount.setVisibility(View.GONE);
            // Only the exact string "0" counts as free; any other string goes through the money
            // formatter.
            if (price.equals("0")) {
                holder.tv_price.setText("رایگان");
            } else {
                holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " " + "تومان");
            }
        }

        // The full image URL is the stored file URL prefix followed directly by the item's image
        // path, with no separator added.
        Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);

        holder.cl_Item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finish event is posted before the new activity starts, so any open product
                // page can close itself first.
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_ShopProductSingle, null));
                Intent intent = new Intent(getContext(Adapter_Shop.this), Act_ShopProductSingle.class);
                // Uses the position captured when the row was bound to look up the uuid passed
                // under the key "product_uuid".
                intent.putExtra("product_uuid", ((Obj_Data) getList(Adapter_Shop.this).get(position)).getUuid());
                getContext(Adapter_Shop.this).startActivity(intent);

            }
        });
    }


}

/**
 * Static accessor that lets the anonymous click listener reach the adapter's context.
 */
public static Context getContext(Adapter_Shop adapter_news) {
    return adapter_news.contInst;
}

/**
 * Returns the raw list, so callers cast items back to Obj_Data.
 */
public static List getList(Adapter_Shop adapter_news) {
    return adapter_news.listinfo;
}

@Override
public int getItemCount() {
    // Requires setData to have been called before the adapter is queried.
    return listinfo.size();
}

public List<Obj_Data> getData() {
    return listinfo;
}

/**
 * Only stores the reference; refreshing the view is left to the caller.
 */
public void setData(List<Obj_Data> listinfo) {
    this.listinfo = listinfo;
}

public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_price_discount)
    public TextView tv_price_discount;
    @BindView(R.id.iv_discount)
    public ImageView iv_discount;
    @BindView(R.id.tv_takhfif)
    public TextView tv_takhfif;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.layout_clickable)
    public ConstraintLayout cl_Item_click;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills every @BindView field from itemView, so the row layout must contain all the
        // referenced ids.
        ButterKnife.bind(this, itemView);
    }
}
}
