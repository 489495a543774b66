/*
 * Static helpers for the training and course screens. showPrice sets the price views from a price
 * string, and askLogin offers the sign-in screen. buy checks sign-in, then routes to the
 * subscription page, straight to the wallet payment dialog, or to a bottom sheet offering wallet
 * or online payment. payment builds the intent both payment dialogs read, so their extras match in
 * every path.
 */
package garvidor.companyapp.training.Base_Partion.Training;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** What the training and course pages share: the price line, the way to buy, the sign-in prompt and signing out. */
public final class BuyHelper {

    private BuyHelper() {
    }

    /** Shows the price mark (-1 locked, -2 bought, -3 not for sale, -4 subscription, -5 limited, 0 free) or amount. */
    public static void showPrice(TextView tv_price, View rl_payment, TextView tv_display_price, String price,
                                 String ex_price, String limitMessage) {
        // Visibility is reset first so a reused view does not keep the state of an earlier price;
        // each case below changes only what differs.
        Number_Formater_Aln formater = new Number_Formater_Aln();
        tv_price.setVisibility(View.VISIBLE);
        rl_payment.setVisibility(View.GONE);
        switch (price) {
            case "-1":
                tv_price.setVisibility(View.GONE);
                break;
            case "-2":
                tv_price.setText("ثبت نام شده");
                break;
            case "-3":
                tv_price.setText("غیر قابل خرید");
                break;
            case "-4":
                tv_price.setText("اشتراکی");
                rl_payment.setVisibility(View.VISIBLE);
                break;
            // limitMessage is shown as given, so callers must pass the text for -5.
            case "-5":
                tv_price.setText(limitMessage);
                break;
            case "0":
                tv_price.setText("رایگان");
                break;
            // Any other value is treated as an amount and makes the payment area visible; for
            // example "250000" becomes the money-formatted digits plus the toman suffix.
            default:
                tv_price.setText(formater.replaceEngToArb(formater.GetMoneyFormat(price)) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                break;
        }
        // Callers without a former-price view pass null and get only the main price.
        if (tv_display_price == null) return;
        // A former price longer than one character is shown struck through and formatted as an
        // amount, even if it is a mark.
        if (ex_price != null && ex_price.length() > 1) {
            tv_display_price.setVisibility(View.VISIBLE);
            tv_display_price.setPaintFlags(tv_display_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_display_price.setText(formater.replaceEngToArb(formater.GetMoneyFormat(ex_price)) + " تومان");
        } else {
            tv_display_price.setVisibility(View.GONE);
        }
    }

    /** The subscription page for a subscription product, else paying from the wallet or online. */
    public static void buy(Context context, String uuid_value, String price, String type_param, String rule_link,
                           boolean show_rule) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        // Sign-in comes first: a guest gets the sign-in prompt and none of the purchase paths.
        if (!sharedPreference.isLoggedIn()) {
            askLogin(context);
            return;
        }
        // Subscription products skip payment and open Act_Shared_Train with the uuid, price and
        // type.
        if ("-4".equals(price)) {
            Intent intent = new Intent(context, Act_Shared_Train.class);
            intent.putExtra("product_uuid", uuid_value);
            intent.putExtra("price", price);
            intent.putExtra("type_param", type_param);
            context.startActivity(intent);
            return;
        }
        // Built before the branch because the direct wallet path and the sheet's wallet option
        // both use it; the online intent is built only when chosen.
        Intent wallet = payment(context, Dialog_Codeoffe_wallet.class, uuid_value, price, type_param, rule_link, show_rule);
        // When this Global setting equals "product", the sheet is skipped and the wallet dialog
        // opens directly.
        if ("product".equals(Global.cafebazaar)) {
            Global.goToWalletPayDialog(context, wallet);
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
        // The wallet option and its divider are made visible only when the preference does not say
        // to hide them; otherwise they keep the layout's own visibility.
        if (!sharedPreference.isNotShowBuyBag()) {
            view.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view).setVisibility(View.VISIBLE);
        }
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        // Each option dismisses the sheet before moving on, so the sheet does not stay open behind
        // the next screen.
        view.findViewById(R.id.tv_pay_bag).setOnClickListener(v -> {
            sheet.dismiss();
            Global.goToWalletPayDialog(context, wallet);
        });
        view.findViewById(R.id.tv_pay_online).setOnClickListener(v -> {
            sheet.dismiss();
            context.startActivity(payment(context, Dialog_Codeoff.class, uuid_value, price, type_param, rule_link, show_rule));
        });
        sheet.setContentView(view);
        sheet.show();
    }

    private static Intent payment(Context context, Class<?> dialog, String uuid_value, String price, String type_param,
                                  String rule_link, boolean show_rule) {
        Intent intent = new Intent(context, dialog);
        intent.putExtra("uuid_value", uuid_value);
        intent.putExtra("price", price);
        intent.putExtra("type_param", type_param);
        // A null rule_link is sent as an empty string, so the dialogs always receive a string.
        intent.putExtra("rule_link", rule_link == null ? "" : rule_link);
        intent.putExtra("show_rule", show_rule);
        return intent;
    }

    public static void askLogin(Context context) {
        // A one-element array lets the button lambdas reach the dialog they are passed to, since a
        // local variable cannot be referenced in its own initializer.
        Dialog_Custom[] dialog = new Dialog_Custom[1];
        // The first listener closes the dialog and opens Act_Login; the second only closes it.
        dialog[0] = new Dialog_Custom(context, v -> {
            dialog[0].dismiss();
            context.startActivity(new Intent(context, Act_Login.class));
        }, v -> dialog[0].dismiss());
        dialog[0].setTitle("حساب کاربری");
        dialog[0].setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog[0].setOkText("بلی ادامه می دهم");
        dialog[0].setCancelText("بیخیال");
        dialog[0].show();
    }
}
