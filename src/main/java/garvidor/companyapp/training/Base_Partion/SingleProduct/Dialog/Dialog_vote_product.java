/*
 * Shows a centred rating dialog for one product and submits the chosen score through
 * ShopPresenter.rate. A successful vote returns RESULT_OK, which makes Act_ShopProductSingle
 * reload. A failed one leaves the dialog open so the user can retry or cancel.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RatingBar;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Shop.ShopPresenter;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed;

/** Rating a shop product ("product_uuid") from 1 to 5, shown as a dialog. */
public class Dialog_vote_product extends Act_Signed {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private ShopPresenter shop;

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_dialog_voteproduct(this);
        // Copies the injected field into the inherited retrofitInterface before the presenter is
        // built, because the presenter takes retrofitInterface. Swapping these two lines would
        // hand it whatever that field held before.
        retrofitInterface = retrofitApiInterface;
        shop = new ShopPresenter(this, retrofitInterface, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, with the height wrapping the content, centred on screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_vote_product);
        RatingBar rbVote = findViewById(R.id.rb_vote);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // A rating below 1, including the bar's untouched 0, is rejected before any request is
            // sent.
            if (rbVote.getRating() < 1) {
                toast("امتیاز را انتخاب کنید");
                return;
            }
            shop.rate(getIntent().getStringExtra("product_uuid"), rbVote.getRating(),
                    call(v, findViewById(R.id.AVLoading), r -> {
                        toast(r.isStatus() ? "امتیاز شما ثبت شد" : "امتیاز ثبت نشد");
                        if (r.isStatus()) {
                            setResult(RESULT_OK); // the product page shows the new score
                            finish();
                        }
                    }));
        });
    }

    @Override
    protected void onDestroy() {
        shop.onDestroy();
        super.onDestroy();
    }
}
