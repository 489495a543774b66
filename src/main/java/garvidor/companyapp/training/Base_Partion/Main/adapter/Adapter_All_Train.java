/*
 * Binds a list of training items (Obj_Data) into cards of the item_train_main layout for a
 * RecyclerView. The caller hands over the list with setData before the adapter is used, and mode
 * and percentMode, set at construction but public, decide how each card is filled. In "offline"
 * mode only a bundled placeholder image is shown. Otherwise the title, category, a price label, a
 * struck-through old price and a remote image are set, and a tap opens a single-training screen
 * with the item's uuid. The shared preference object supplies the file base URL and, in percent
 * mode, the flag that picks which screen opens.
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

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {
    /**
     * Compared with "offline" on every bind; any other value takes the online branch, and a null
     * value makes the bind throw.
     */
    public String mode;
    /**
     * Read only when a card's click listener is attached, so a change affects only cards bound
     * afterwards.
     */
    public boolean percentMode;
    private List<Obj_Data> listinfo;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Holds the price string of the card currently being bound and is overwritten on each bind.
     */
    private String price;
    private DbAdapter dbAdapter;

    public Adapter_All_Train(Context contInst, String mode, boolean percentMode) {
        this.contInst = contInst;
        this.mode = mode;
        this.percentMode = percentMode;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_train_main, parent, false);
        return new ViewHolder(view);

    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list reference as given and does not notify the RecyclerView, so the
     * caller has to request a refresh after replacing data.
     */
    public void setData(List<Obj_Data> data) {
        this.listinfo = data;
    }

    @Override
    public int getItemCount() {
        // setData must have run first; with no list set, size() throws NullPointerException.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
        // Integer division runs before the 1.5 factor: with a size of 1080, the width is 1080/3 =
        // 360, times 1.5 = 540, and the height is 1080/4 = 270, times 1.5 = 405, so the image
        // keeps a 4:3 ratio.
        layoutParams.width = (int) (Global.getSizeScreen(contInst) / 3 * 1.5);
        layoutParams.height = (int) (Global.getSizeScreen(contInst) / 4 * 1.5);
        holder.iv_train.setLayoutParams(layoutParams);

        // Offline cards load the bundled placeholder as the image itself, and no text view is set
        // in this branch.
        if (mode.equals("offline")) {
            Glide.with(contInst).
                    load(R.drawable.ic_placholder).
                    placeholder(R.drawable.ic_placholder).
                    diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_train);


        } else {
            // One formatter is made per bind and shared by both price fields below.
            number_formater_aln = new Number_Formater_Aln();
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getParent_title());
            price = listinfo.get(position).getPrice();
            // Reset to visible first because a recycled holder may have been hidden by an earlier
            // item. The -3 code uses GONE so the view takes no space, while -1 and -5 use
            // INVISIBLE and keep its space.
            holder.tv_price.setVisibility(View.VISIBLE);
            // Special price codes select a label or hide the price; anything else is an amount
            switch (price) {
                // A price of "0" shows the free label.
                case "0":
                    holder.tv_price.setText("رایگان");
                    break;
                case "-1":
                case "-5":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                    break;
                case "-2":
                    holder.tv_price.setVisibility(View.VISIBLE);
                    holder.tv_price.setText("ثبت نام شده");
                    break;
                case "-3":
                    holder.tv_price.setVisibility(View.GONE);
                    break;
                case "-4":
                    holder.tv_price.setText("اشتراکی");
                    break;
                default:
                    // Any other string is money-formatted, passed through replaceEngToArb and
                    // suffixed with the toman unit. A null price already fails at the switch.
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    break;
            }


            // The old price is shown only when it has at least two characters; null, empty or
            // one-character values clear the text.
            if (listinfo.get(position).getEx_price() != null) {
                if (listinfo.get(position).getEx_price().length() > 1) {
                    // setPaintFlags replaces the whole flag set with the strike-through flag
                    // alone.
                    holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
                } else {
                    holder.tv_display_price.setText("");
                }
            } else {
                holder.tv_display_price.setText("");
            }
            // The URL is get_file_url joined directly to the image path, so any separator must
            // already be part of one of them.
            Glide.with(contInst).
                    load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).
                    placeholder(R.drawable.ic_placholder).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    dontAnimate()
                    .into(holder.iv_train);
            //لود تصویر مربوط به محصولات


            holder.cl_click.setOnClickListener(percentMode ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The percent flag is read from preferences at tap time, not at bind time, so
                    // a change takes effect without rebinding.
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(contInst, Act_Training_Single_Percent.class);

                    } else {
                        intent = new Intent(contInst, Act_Training_Single.class);
                    }

                    // The item is looked up by the position captured at bind, and its uuid is
                    // passed under the product_uuid key.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    contInst.startActivity(intent);

                }
            } : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside percent mode, a tap always opens Act_Training_Single.
                    Intent intent = new Intent(contInst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    contInst.startActivity(intent);

                }
            });


        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_Item)
        public View cl_Item;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.tv_category)
        public TextView tv_category;

        /**
         * ButterKnife.bind fills each annotated field from its id and throws if a required view is
         * missing.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
