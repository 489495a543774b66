/*
 * Wraps the signed-in user's shop, favourite, basket, delivery, invoice and payment requests. Each
 * public method builds a RetrofitApiInterface call from the API token and user uuid held in
 * ClsSharedPreference. It then passes that call to ApiCall.run, together with the caller's TView,
 * the UnauthorizedView given at construction and one shared CompositeDisposable. The owning screen
 * must call onDestroy, which disposes that CompositeDisposable. Credentials are read at each call,
 * so stored values that change after construction reach the next request.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The shop's calls for the signed-in user: products, favourites, basket, delivery, invoice and its payment. */
public class ShopPresenter {

    /**
     * OS and VERSION are appended to most requests. basket, removeFromBasket, chooseDelivery and
     * invoice send only VERSION.
     */
    private static final int OS = Global.DIVICE_OS, VERSION = 1;
    /** v1/messageTitle/list "type" of comments, and v1/payment/prepare "type" of buying (not charging). */
    private static final int COMMENTS = 1, BUY = 1;

    private final RetrofitApiInterface api;
    private final UnauthorizedView unauthorizedView;
    private final ClsSharedPreference user;
    /**
     * Handed to every ApiCall.run made here and disposed once in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public ShopPresenter(Context context, RetrofitApiInterface api, UnauthorizedView unauthorizedView) {
        this.api = api;
        this.unauthorizedView = unauthorizedView;
        this.user = new ClsSharedPreference(context);
    }

    /**
     * Read fresh on every request rather than cached, as is uuid below.
     */
    private String token() {
        return user.get_api_token();
    }

    private String uuid() {
        return user.get_uuid();
    }

    /**
     * Act_List_All_Shop passes an empty categoryUuid when it has no category extra, and it goes
     * through unchanged.
     */
    public void products(String categoryUuid, int page, TView<Ser_AllTrainsProducts_Model> view) {
        ApiCall.run(api.get_shop_list(token(), uuid(), categoryUuid, page, OS, VERSION), disposable, view, unauthorizedView);
    }

    public void favourites(int page, TView<Ser_Favorite_Product> view) {
        ApiCall.run(api.get_list_fav_shop_product(token(), uuid(), page, OS, VERSION), disposable, view, unauthorizedView);
    }

    /**
     * Act_ShopProductSingle.load calls this on every refresh of the product page, including after
     * a bookmark, an alert or a vote.
     */
    public void product(String productUuid, TView<Ser_Single_Shop_Product_Single> view) {
        ApiCall.run(api.shopProduct_single(token(), uuid(), productUuid, OS, VERSION), disposable, view, unauthorizedView);
    }

    /**
     * true is sent as 1 and false as 0, and the third argument is always an empty string.
     * Act_ShopProductSingle sets on to the opposite of the product's current bookmark.
     */
    public void bookmark(String productUuid, boolean on, TView<Ser_Favorite_Store> view) {
        ApiCall.run(api.favorite_store(token(), uuid(), "", on ? 1 : 0, productUuid, OS, VERSION), disposable, view, unauthorizedView);
    }

    public void alert(String productUuid, TView<Ser_Status_Change> view) {
        ApiCall.run(api.set_alert(token(), uuid(), productUuid, OS, VERSION), disposable, view, unauthorizedView);
    }

    public void rate(String productUuid, float value, TView<Ser_Status_Change> view) {
        // Unlike most calls here, productVote takes uuid before token, so keep that order when
        // editing. The value comes as a float straight from the dialog's RatingBar, which only
        // sends 1 or more.
        ApiCall.run(api.productVote(uuid(), token(), "", productUuid, value, OS, VERSION), disposable, view, unauthorizedView);
    }

    public void comments(String productUuid, int page, TView<Ser_Message> view) {
        // get_question also takes uuid before token. Apart from COMMENTS, productUuid and page,
        // its arguments are fixed empty strings and a 0.
        ApiCall.run(api.get_question(uuid(), token(), "", "", "", "", COMMENTS, 0, productUuid, page, OS, VERSION),
                disposable, view, unauthorizedView);
    }

    /**
     * colorUuid and attributeUuid arrive as empty strings when the product page has nothing
     * selected in that spinner.
     */
    public void addToBasket(String productUuid, String colorUuid, String attributeUuid, TView<Ser_Status_Change> view) {
        ApiCall.run(api.add_basket(token(), uuid(), productUuid, colorUuid, attributeUuid, OS, VERSION), disposable, view, unauthorizedView);
    }

    public void basket(int page, TView<Ser_Basket_List> view) {
        ApiCall.run(api.getList_basket(token(), uuid(), page, VERSION), disposable, view, unauthorizedView);
    }

    public void removeFromBasket(String basketUuid, TView<Ser_Status_Change> view) {
        ApiCall.run(api.delete_product(token(), uuid(), basketUuid, VERSION), disposable, view, unauthorizedView);
    }

    /** counts: JSON [{"uuid": basket item, "count"}]; when all is in stock the basket becomes the open order. */
    public void checkBasket(String counts, TView<Ser_Check_BascketList> view) {
        ApiCall.run(api.check_packet(token(), uuid(), counts, OS, VERSION), disposable, view, unauthorizedView);
    }

    public void deliveryInformation(TView<Ser_delivery_information> view) {
        ApiCall.run(api.get_delivery_information(token(), uuid(), OS, VERSION), disposable, view, unauthorizedView);
    }

    public void chooseDelivery(String addressUuid, int deliveryWayId, TView<Ser_Status_Change> view) {
        ApiCall.run(api.set_final_address(token(), uuid(), addressUuid, deliveryWayId, VERSION), disposable, view, unauthorizedView);
    }

    public void invoice(String orderUuid, int page, TView<Ser_Create_factor> view) {
        ApiCall.run(api.get_order(token(), uuid(), orderUuid, page, VERSION), disposable, view, unauthorizedView);
    }

    public void payWithWallet(String orderUuid, String code, TView<Ser_Submit_Payment> view) {
        ApiCall.run(api.submit_payment_wallet(token(), uuid(), orderUuid, "", code, OS, VERSION), disposable, view, unauthorizedView);
    }

    /**
     * price is passed on as a string without parsing. Besides BUY, the shared Global.AGENT_UUID is
     * sent, and the other blank arguments stay empty strings.
     */
    public void payOnline(String orderUuid, String price, String code, TView<Ser_Submit_Payment> view) {
        ApiCall.run(api.submit_payment_online(token(), uuid(), "", orderUuid, "", "", BUY, price, code, Global.AGENT_UUID,
                OS, VERSION), disposable, view, unauthorizedView);
    }

    /**
     * Each screen in this document that owns a presenter calls this in its onDestroy, before
     * calling super.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
