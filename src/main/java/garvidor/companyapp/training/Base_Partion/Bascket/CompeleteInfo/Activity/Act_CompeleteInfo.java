/*
 * Loads the user's saved addresses and delivery ways on every resume, shows the addresses as radio
 * buttons and the ways through Adapter_SendType, and sends the chosen pair with chooseDelivery.
 * Both lists are refilled in place, because the adapter holds ways and each radio button's tag
 * indexes addresses. Returning from Act_add_new_address triggers onResume, so an added or edited
 * address appears without extra code.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information.Obj_Address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information.Obj_DeliveryWay;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Shop.ShopPresenter;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed;
import garvidor.companyapp.training.Srtuctures.TView;

/**
 * The delivery of the user's order ("order_uuid"): one of the user's addresses (added or edited with
 * Act_add_new_address) and a way of sending; then its invoice (Act_CreateFactor).
 */
public class Act_CompeleteInfo extends Act_Signed {

    private ShopPresenter shop;
    private String orderUuid;
    /**
     * Kept final and refilled in place; radio button tags are indexes into this list.
     */
    private final List<Obj_Address> addresses = new ArrayList<>();
    /**
     * Adapter_SendType holds this same list object, so replacing it would leave the adapter
     * showing stale rows.
     */
    private final List<Obj_DeliveryWay> ways = new ArrayList<>();
    private Adapter_SendType sendTypes;
    private RadioGroup rgAddress;
    private View rlLoading, rlNoWifi, rlRetry, tvNext, avLoading;

    @Override
    protected void inject(Global global) {
        global.getGitHubComponent().inject_compelete_info(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compelete_info);
        shop = new ShopPresenter(this, retrofitInterface, this);
        orderUuid = getIntent().getStringExtra("order_uuid");
        toolbar("اطلاعات ارسال");
        rlLoading = findViewById(R.id.rlLoading);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlRetry = findViewById(R.id.rlRetry);
        tvNext = findViewById(R.id.tv_next);
        avLoading = findViewById(R.id.AVLoading);
        rgAddress = findViewById(R.id.rg_address);
        sendTypes = new Adapter_SendType(this, ways);
        RecyclerView rvSendType = findViewById(R.id.rv_send_type);
        rvSendType.setLayoutManager(new LinearLayoutManager(this));
        rvSendType.setAdapter(sendTypes);
        // The buttons on the offline panel and on the retry panel both rerun load.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> load());
        findViewById(R.id.tvRetry).setOnClickListener(v -> load());
        // The type extra is "new" here and "edit" in edit, which also passes the address fields.
        findViewById(R.id.tv_add_address).setOnClickListener(v ->
                startActivity(new Intent(this, Act_add_new_address.class).putExtra("type", "new")));
        findViewById(R.id.tv_edit_address).setOnClickListener(v -> edit());
        tvNext.setOnClickListener(v -> next());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after the user returns from the address form.
        load();
    }

    private void load() {
        // When offline, only the no-network panel is shown and no request starts; the old list
        // stays on screen.
        if (!Global.NetworkConnection(this)) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        shop.deliveryInformation(new TView<Ser_delivery_information>() {
            @Override
            public void showWait() {
                // A new attempt hides both error panels before it shows the loader.
                rlNoWifi.setVisibility(View.GONE);
                rlRetry.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void removeWait() {
                rlLoading.setVisibility(View.GONE);
            }

            @Override
            public void Response(Ser_delivery_information response) {
                show(response);
            }

            @Override
            public void onServerFailure(Ser_delivery_information response) {
                // Server failures and transport failures both show the retry panel.
                rlRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void show(Ser_delivery_information info) {
        addresses.clear();
        addresses.addAll(info.getAddresses());
        // Old buttons are removed so that a reload does not add duplicates.
        rgAddress.removeAllViews();
        for (int i = 0; i < addresses.size(); i++) {
            Obj_Address a = addresses.get(i);
            RadioButton rb = new RadioButton(this);
            // RadioGroup tracks the checked button by id, so each new button needs a unique one.
            rb.setId(View.generateViewId());
            // The tag is the address index that chosenAddress reads back.
            rb.setTag(i);
            rb.setText(a.getProvince() + "، " + a.getCity() + "، " + a.getAddress() + " (" + a.getPostalCode() + ")");
            rgAddress.addView(rb);
            // The last address starts checked: with three addresses, index 2. With none, no button
            // exists and chosenAddress returns null.
            if (i == addresses.size() - 1) rb.setChecked(true);
        }
        ways.clear();
        ways.addAll(info.getDeliveryWays());
        // Tell the adapter that its list changed in place.
        sendTypes.notifyDataSetChanged();
    }

    /** The address checked, or null. */
    private Obj_Address chosenAddress() {
        // If no button with the checked id is in the group, findViewById returns null and so does
        // this method.
        View checked = rgAddress.findViewById(rgAddress.getCheckedRadioButtonId());
        // The index is valid because show rebuilds the buttons and the addresses together.
        return checked == null ? null : addresses.get((Integer) checked.getTag());
    }

    private void edit() {
        Obj_Address a = chosenAddress();
        if (a == null) {
            toast("آدرسی انتخاب نشده است");
            return;
        }
        // The extras hand the chosen address's uuid, postal code, text, city and province to the
        // form for editing.
        startActivity(new Intent(this, Act_add_new_address.class)
                .putExtra("type", "edit")
                .putExtra("communication_uuid", a.getUuid())
                .putExtra("postal_code", a.getPostalCode())
                .putExtra("address", a.getAddress())
                .putExtra("city_id", a.getCityId())
                .putExtra("provinceId", a.getProvinceId()));
    }

    private void next() {
        Obj_Address address = chosenAddress();
        Obj_DeliveryWay way = sendTypes.getSelected();
        // The address is checked first, so when neither is chosen only the address message
        // appears.
        if (address == null) {
            toast("آدرس تحویل را انتخاب یا اضافه کنید");
        } else if (way == null) {
            toast("شیوه ارسال را انتخاب کنید");
        } else {
            // The chosen address's uuid and the way's id are sent; only a true status opens the
            // invoice for this order, and otherwise a retry message shows.
            shop.chooseDelivery(address.getUuid(), way.getId(), call(tvNext, avLoading, r -> {
                if (r.isStatus()) {
                    startActivity(new Intent(this, Act_CreateFactor.class).putExtra("order_uuid", orderUuid));
                } else {
                    toast("مجددا تلاش کنید");
                }
            }));
        }
    }

    @Override
    protected void onDestroy() {
        // Release the presenter before the base teardown.
        shop.onDestroy();
        super.onDestroy();
    }
}
