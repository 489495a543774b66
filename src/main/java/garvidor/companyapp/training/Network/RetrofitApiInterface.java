/*
 * Declares the Retrofit contract for the app's backend. Each method maps one relative path to a
 * request, and Retrofit builds the request from the annotated parameters and parses the body into
 * the named model. Most calls are POSTs with form-encoded bodies, where a null String field is
 * dropped and primitives are always sent; a few reads use GET query parameters, and two calls
 * upload multipart data. Most methods return an RxJava Observable of the whole Response, while
 * getConfig, Send_PushTokenService and the streaming downloadFile return a Call the caller runs.
 * Many paths are declared more than once, with different field sets or response models.
 */
package garvidor.companyapp.training.Network;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.model.Ser_Words;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;

import webinar.model.SerWebinar;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

/**
 * The interface holds no state, and every path in it is relative. The Retrofit instance that
 * creates it must therefore have a base URL ending in a slash, or paths such as v1/firstpage will
 * not resolve under it. That instance must also register an RxJava2 call adapter factory, because
 * without one each Observable-returning method fails with an IllegalArgumentException when it is
 * first used.
 */
public interface RetrofitApiInterface {

    /**
     * Returns a plain Call, so nothing goes over the network until the caller invokes execute or
     * enqueue. A Call can run only once, so a retry needs clone(). Only uuid and version are
     * posted, and version is written as decimal text: 42 becomes version=42.
     */
    @FormUrlEncoded
    @POST("application/config")
    Call<Ser_ApplicationConfig> getConfig(@Field("uuid") String UUId, @Field("version") int version);

    /**
     * Posts eleven form fields in one body. Many neighbouring parameters are Strings, so passing
     * arguments in the wrong order still compiles but sends values under the wrong keys. A null
     * String such as push_token is left out of the body. The ints device_os and app_version are
     * always present, even when they are 0.
     */
    @FormUrlEncoded
    @POST("v1/firstpage")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("uuid") String UUId, @Field("api_token") String api_token, @Field("device_id") String device_id,
                                                     @Field("device_name") String device_name, @Field("device_os") int device_os,
                                                     @Field("device_version") String device_version, @Field("channel_collection") String channel_collection,
                                                     @Field("push_token") String push_token, @Field("app_version") int app_version, @Field("mac_address") String mac_address
            , @Field("app_version_name") String app_version_name);

    /**
     * Shares the v1/action/bookmark/store path with bookmarkDicWord, but sends product_uuid and
     * shopProduct_uuid instead of dictionary_word_id and parses the reply into Ser_Favorite_Store.
     * Passing null for either uuid removes that key from the body. The int value is always
     * written, for example value=1 or value=0.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("value") int value,
                                                            @Field("shopProduct_uuid") String shopProduct_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);

    /**
     * The voted item is named only by value_uuid, and value_type and value go alongside it as
     * plain numbers, giving for example value_type=2&value=1. Both ints are always present, so
     * there is no way to omit them from this request.
     */
    @FormUrlEncoded
    @POST("v1/action/vote/store")
    Observable<Response<Ser_Vote>> submit_vote(@Field("api_token") String api_token,
                                               @Field("uuid") String uuid,
                                               @Field("value_type") int value_type,
                                               @Field("value_uuid") String value_uuid,
                                               @Field("value") int value,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version);

    /**
     * Sends no api_token or uuid, only the mobile number, countryCode, the device identifiers and
     * the two ints. The wire key is countryCode in camel case, while introduce_add and
     * introduce_check send country_code. Copy the key from this annotation rather than from a
     * neighbouring method.
     */
    @FormUrlEncoded
    @POST("v1/user/store")
    Observable<Response<Ser_Status_Change>> store_number(@Field("mobile") String mobile,
                                                         @Field("countryCode") String countryCode,
                                                         @Field("device_id") String device_id,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Posts both os and device_os as separate int keys, so callers must supply a value for each
     * and both are always sent. Like store_number, it carries no api_token. Ser_User_Check_Code
     * appears as a response model only on this method.
     */
    @FormUrlEncoded
    @POST("v1/user/verification")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("mobile") String mobile,
                                                         @Field("postal_code") String postal_code,
                                                         @Field("verification_code") String verification_code,
                                                         @Field("device_id") String device_id,
                                                         @Field("name") String name,
                                                         @Field("os") int os,
                                                         @Field("push_token") String push_token,
                                                         @Field("version") int version,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("device_os") int device_os);

    /**
     * A minimal authenticated read: api_token and uuid identify the caller, and device_os and
     * version are appended. removeDevice parses into the same Ser_User_Show model, so changing
     * that model's fields affects both calls.
     */
    @FormUrlEncoded
    @POST("v1/user/show")
    Observable<Response<Ser_User_Show>> show(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                             @Field("device_os") int device_os,
                                             @Field("version") int version);
    /**
     * Here uuid comes before api_token, the reverse of show. Retrofit takes key names from the
     * annotations, so the body is labelled correctly either way. A caller who copies the argument
     * order used for show will still send each value under the wrong key.
     */
    @FormUrlEncoded
    @POST("v1/user/logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("device_id") String device_id,
                                                   @Field("mac_address") String mac_address, @Field("device_os") int device_os, @Field("version") int version);

    /**
     * Shares v1/user/update with edit and adds reagent_code and agent_uuid. Both are Strings, so
     * passing null drops them, and the body then carries the same keys as edit. gender is an int,
     * so it is always sent, even as gender=0.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token,
                                                 @Field("uuid") String uuid,
                                                 @Field("first_name") String first_name,
                                                 @Field("last_name") String last_name,
                                                 @Field("reagent_code") String reagent_code,
                                                 @Field("gender") int gender, @Field("agent_uuid") String agent_uuid
            , @Field("device_os") int device_os,
                                                 @Field("version") int version);

    /**
     * The narrower form of v1/user/update, sending only names and gender plus the identity and int
     * fields. It parses into Ser_User_Update, the same model used by update and both push-token
     * calls, so changes to that model must suit all four.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> edit(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                               @Field("first_name") String first_name,
                                               @Field("last_name") String last_name,
                                               @Field("gender") int gender,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version);

    /**
     * The only method whose response is declared as a JSON array, parsed into List<Ser_Devices>.
     * It also sends no device_os or version, only api_token and uuid.
     */
    @FormUrlEncoded
    @POST("v1/user/devices")
    Observable<Response<List<Ser_Devices>>> listDevices(@Field("api_token") String api_token, @Field("uuid") String uuid);

    /**
     * communication_uuid picks the address to delete. set_address, final_basket and
     * set_final_address send the same key, so one identifier refers to an address across all of
     * these calls. A null value would leave the key out entirely.
     */
    @FormUrlEncoded
    @POST("v1/user/delete-address")
    Observable<Response<Ser_Status_Change>> get_Delete_Address(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                               @Field("communication_uuid") String communication_uuid,
                                                               @Field("device_os") int device_os,
                                                               @Field("version") int version);


    /**
     * Sends device_uuid together with device_id and name, and has no version field, unlike most
     * calls here. The body parses into Ser_User_Show, the same type that show returns.
     */
    @FormUrlEncoded
    @POST("v1/user/remove/devices")
    Observable<Response<Ser_User_Show>> removeDevice(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                     @Field("device_uuid") String device_uuid,
                                                     @Field("device_id") String device_id,
                                                     @Field("name") String name, @Field("device_os") int device_os);

    /**
     * The body holds only api_token, uuid, device_os and version. No image identifier is sent, so
     * the request itself names no particular image.
     */
    @FormUrlEncoded
    @POST("v1/user/delete_image")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * A multipart upload. The caller must wrap api_token and uuid as RequestBody values. The file
     * part carries its own form name and filename, which is why it is declared as
     * MultipartBody.Part with no name in its annotation. device_os and version are plain ints, so
     * the instance's request-body converter turns them into parts; String.valueOf is not used here
     * as it is for the form fields.
     */
    @Multipart
    @POST("v1/user/upload")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody api_token,
                                                             @Part("uuid") RequestBody uuid,
                                                             @Part MultipartBody.Part file,
                                                             @Part("device_os") int device_os,
                                                             @Part("version") int version);

    /**
     * A paged list in which page is always written as an int, for example page=3. It shares the
     * Ser_AllTrainsProducts_Model result with get_training_list, which sends product_uuid where
     * this method sends category_uuid. A null category_uuid leaves that key out.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/list")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_shop_list(@Field("api_token") String api_token,
                                                                    @Field("uuid") String uuid,
                                                                    @Field("category_uuid") String category_uuid,
                                                                    @Field("page") int page,
                                                                    @Field("device_os") int device_os,
                                                                    @Field("version") int version);

    /**
     * Fetches one shop item by shopProduct_uuid, under the same key used by add_basket, set_alert,
     * productVote and the question list and submit calls.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/single")
    Observable<Response<Ser_Single_Shop_Product_Single>> shopProduct_single(@Field("api_token") String api_token,
                                                                            @Field("uuid") String uuid,
                                                                            @Field("shopProduct_uuid") String shopProduct_uuid,
                                                                            @Field("device_os") int device_os,
                                                                            @Field("version") int version);


    /**
     * The Java parameter names differ from the keys on the wire. product_uuid is sent as
     * shopProduct_uuid, color_value as color_uuid, and attribute_value as attribute_uuid. When
     * renaming, edit the annotation strings, not the parameter names, because only the annotations
     * decide the body keys.
     */
    @FormUrlEncoded
    @POST("v1/basket/add")
    Observable<Response<Ser_Status_Change>> add_basket(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("shopProduct_uuid") String product_uuid,
                                                       @Field("color_uuid") String color_value,
                                                       @Field("attribute_uuid") String attribute_value,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);


    /**
     * Paged basket read that sends version but no device_os. The key set differs from most list
     * calls, so a shared helper that adds device_os cannot simply be reused for this one.
     */
    @FormUrlEncoded
    @POST("v1/basket/list")
    Observable<Response<Ser_Basket_List>> getList_basket(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("page") int page,
                                                         @Field("version") int version);


    /**
     * data is posted as one String, so the caller must serialize any structure before passing it.
     * Field values are URL-encoded by the form encoder, so pass raw text, not text that is already
     * percent-encoded, or it will be escaped twice.
     */
    @FormUrlEncoded
    @POST("v1/basket/check")
    Observable<Response<Ser_Check_BascketList>> check_packet(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("data") String data,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int version);


    /**
     * Parses into Ser_Check_BascketList, the same model as check_packet, but identifies the target
     * by order_uuid instead of a data payload. Both calls share one model type, so changes to it
     * affect both.
     */
    @FormUrlEncoded
    @POST("v1/order/check")
    Observable<Response<Ser_Check_BascketList>> check_order(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("order_uuid") String order_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);

    /**
     * Sends only identity and the two ints, with no order or address key. Whatever the returned
     * Ser_delivery_information holds is chosen from those four fields alone.
     */
    @FormUrlEncoded
    @POST("v1/order/delivery_information")
    Observable<Response<Ser_delivery_information>> get_delivery_information(@Field("api_token") String api_token,
                                                                            @Field("uuid") String uuid,
                                                                            @Field("device_os") int device_os,
                                                                            @Field("version") int version);

    /**
     * Removes one entry named by basket_uuid. Like getList_basket, it omits device_os and sends
     * version only.
     */
    @FormUrlEncoded
    @POST("v1/basket/delete")
    Observable<Response<Ser_Status_Change>> delete_product(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("basket_uuid") String basket_uuid,
                                                           @Field("version") int version);

    /**
     * A paged order list. page, device_os and version are ints and always present.
     */
    @FormUrlEncoded
    @POST("v1/order/list")
    Observable<Response<Ser_AllOrderList>> get_order_list(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                          @Field("page") int page,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int version);

    /**
     * Reads one order by order_uuid and also sends a page number. It omits device_os and parses
     * into Obj_OrderSingle, which is the only non-Ser model type in this file.
     */
    @FormUrlEncoded
    @POST("v1/order/single")
    Observable<Response<Obj_OrderSingle>> get_orderSingle(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                          @Field("order_uuid") String order_uuid,
                                                          @Field("page") int page,
                                                          @Field("version") int version);

    /**
     * The first of three methods posting to v1/wallet/buy. This one sends order_uuid and
     * product_uuid together with code. Either uuid may be null and is then dropped. The sibling
     * methods send subscription or webinar keys instead.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("order_uuid") String order_uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                   @Field("code") String code,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int version);

    /**
     * This v1/wallet/buy variant adds question_subscription_uuid with the ints subscription_id and
     * type. The ints cannot be omitted, so they go out as subscription_id=0 or type=0 when unset,
     * while a null uuid or code simply drops that key.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletDialog(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                         @Field("question_subscription_uuid") String question_subscription_uuid,
                                                                         @Field("subscription_id") int subscription_id ,
                                                                         @Field("type") int type ,
                                                                         @Field("code") String code,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int version);

    /**
     * The webinar variant of v1/wallet/buy, sending price_uuid, webinar_uuid and instagram as
     * Strings. Each of them is dropped when null, so the same method can be called with only the
     * keys that apply.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletWebinar(@Field("api_token") String api_token,
                                                                         @Field("uuid") String uuid,
                                                                          @Field("product_uuid") String product_uuid,
                                                                          @Field("price_uuid") String price_uuid,
                                                                          @Field("webinar_uuid") String webinar_uuid,
                                                                          @Field("instagram") String instagram,
                                                                          @Field("code") String code,
                                                                         @Field("device_os") int device_os,
                                                                         @Field("version") int version);

    /**
     * Shares v1/payment/prepare with submitPaymentWebinar. subscription_id is a String here, but
     * an int in submit_payment_walletDialog, so here a null removes it instead of sending 0. price
     * is also a String, so any number formatting is the caller's job.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                   @Field("order_uuid") String order_uuid,
                                                                   @Field("subscription_id") String subscription_id,
                                                                   @Field("question_subscription_uuid") String question_subscription_uuid,
                                                                   @Field("type") int type,
                                                                   @Field("price") String price,
                                                                   @Field("code") String code,
                                                                   @Field("agent_uuid") String agent_uuid,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int version);

    /**
     * The webinar variant of v1/payment/prepare. It adds price_uuid, webinar_uuid and instagram
     * and has no subscription keys. type is always sent as an int.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submitPaymentWebinar(@Field("api_token") String api_token,
                                                                  @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String product_uuid,
                                                                  @Field("order_uuid") String order_uuid,
                                                                  @Field("type") int type,
                                                                  @Field("price") String price,
                                                                  @Field("price_uuid") String price_uuid,
                                                                  @Field("webinar_uuid") String webinar_uuid,
                                                                  @Field("instagram") String instagram,
                                                                  @Field("code") String code,
                                                                  @Field("agent_uuid") String agent_uuid,
                                                                  @Field("device_os") int device_os,
                                                                  @Field("version") int version);

    /**
     * Shares v1/discount/apply with applyDiscountCode, but names the target by order_uuid and
     * parses into the generic Ser_Status_Change. The two methods expect different response shapes
     * from the same path.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_Status_Change>> discouunt(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("code") String code,
                                                      @Field("order_uuid") String order_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);

    /**
     * The other v1/discount/apply form. It names the target by product, webinar, price or
     * question-subscription uuid, any of which may be null and dropped. subscription_id is an int
     * and is always sent. The reply parses into Ser_applyDiscountCode.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token,
                                                                  @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String product_uuid,
                                                                  @Field("webinar_uuid") String webinar_uuid,
                                                                  @Field("price_uuid") String price_uuid,
                                                                  @Field("question_subscription_uuid") String question_subscription_uuid,
                                                                  @Field("subscription_id") int subscription_id,
                                                                  @Field("code") String code,
                                                                  @Field("device_os") int device_os,
                                                                  @Field("version") int version);

    /**
     * Reads v1/order/final for one order_uuid with a page. Like get_orderSingle, it sends no
     * device_os.
     */
    @FormUrlEncoded
    @POST("v1/order/final")
    Observable<Response<Ser_Create_factor>> get_order(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("order_uuid") String order_uuid,
                                                      @Field("page") int page,
                                                      @Field("version") int version);


    /**
     * A GET with no body and no credentials. Both ints become query parameters, so the URL ends
     * like v1/about-us?device_os=1&version=42.
     */
    @GET("v1/about-us")
    Observable<Response<Ser_AboutUs>> Get_AboutUS(@Query("device_os") int device_os,
                                                  @Query("version") int version);

    /**
     * Posts the serialized data String together with communication_uuid and the int
     * delivery_way_id. delivery_way_id is always sent, so a caller without a selection still sends
     * delivery_way_id=0.
     */
    @FormUrlEncoded
    @POST("v1/basket/final")
    Observable<Response<Ser_Status_Change>> final_basket(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("data") String data,
                                                         @Field("communication_uuid") String communication_uuid,
                                                         @Field("delivery_way_id") int delivery_way_id,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Sets communication_uuid and delivery_way_id through the choose_delivery_way path. It sends
     * version but no device_os.
     */
    @FormUrlEncoded
    @POST("v1/order/choose_delivery_way")
    Observable<Response<Ser_Status_Change>> set_final_address(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("communication_uuid") String communication_uuid,
                                                              @Field("delivery_way_id") int delivery_way_id,
                                                              @Field("version") int version);

    /**
     * Posts address fields with an int city_id. A null communication_uuid drops that key, which
     * leaves a request that differs only by its absence. postal_code is a String, so leading zeros
     * are kept.
     */
    @FormUrlEncoded
    @POST("v1/user/address")
    Observable<Response<Ser_Status_Change>> set_address(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("communication_uuid") String communication_uuid,
                                                        @Field("address") String address,
                                                        @Field("postal_code") String postal_code,
                                                        @Field("city_id") int city_id,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * Posts shopProduct_uuid with the identity fields and no other data. The result is the generic
     * Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/alert")
    Observable<Response<Ser_Status_Change>> set_alert(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("shopProduct_uuid") String shopProduct_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);


    /**
     * Posts to the push-setting list path and parses Ser_Push. It carries no settings payload;
     * edit_Push is the call that sends one.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/list")
    Observable<Response<Ser_Push>> Send_Push(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                             @Field("device_os") int device_os,
                                             @Field("version") int version);

    /**
     * Sends the settings as a single data String, which the caller must serialize. The form
     * encoder escapes the text, so pass it unencoded.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/edit")
    Observable<Response<Ser_Change_Push>> edit_Push(@Field("api_token") String api_token,
                                                    @Field("uuid") String uuid,
                                                    @Field("data") String data,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version);

    /**
     * The describeUuid parameter goes out under the key describe_uuid. A null value leaves it out
     * of the paged request.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list")
    Observable<Response<Ser_Products>> get_favorite(@Field("api_token") String api_token,
                                                    @Field("uuid") String uuid,
                                                    @Field("describe_uuid") String describeUuid,
                                                    @Field("page") int page,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version);

    /**
     * A paged read from the shop-product bookmark list path. It differs from get_favorite by
     * having no describe_uuid key and a Ser_Favorite_Product result.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/shop-product")
    Observable<Response<Ser_Favorite_Product>> get_list_fav_shop_product(@Field("api_token") String api_token,
                                                                         @Field("uuid") String uuid,
                                                                         @Field("page") int page,
                                                                         @Field("device_os") int device_os,
                                                                         @Field("version") int version);


    /**
     * A paged message list. Its Ser_Message model is shared by the question-subscription, search,
     * question and hashtag forum calls, so changes to that model reach all of them.
     */
    @FormUrlEncoded
    @POST("v1/message/message/list")
    Observable<Response<Ser_Message>> get_MessageList(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("page") int page,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);


    /**
     * Like the other question-subscription calls, it takes uuid before api_token. Watch the
     * argument order when copying calls from methods that take api_token first.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/check-subscription")
    Observable<Response<Ser_Message>> checkSubscription(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("product_uuid") String product_uuid,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);


    /**
     * Posts description with optional file_uuid, product_uuid and question_uuid. Each of those is
     * a String and is dropped when null, so the same method serves calls that include any subset
     * of them.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/set-question")
    Observable<Response<Ser_Message>> setQuestionSupport(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("file_uuid") String file_uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("question_uuid") String question_uuid,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);



    /**
     * A paged list of question-subscription entries filtered by product_uuid. The order is again
     * uuid first, then api_token.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/list-question-user")
    Observable<Response<Ser_Message>> getSupportList(@Field("uuid") String uuid,
                                                     @Field("api_token") String api_token,
                                                     @Field("product_uuid") String product_uuid,
                                                     @Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);

    /**
     * Reads one question by question_uuid with paging. It parses into Ser_Message_Detail, which
     * get_MessageSingle and getSingleData also return.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/single-question")
    Observable<Response<Ser_Message_Detail>> getSupportSingle(@Field("uuid") String uuid,
                                                              @Field("api_token") String api_token,
                                                              @Field("question_uuid") String question_uuid,
                                                              @Field("page") int page,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int version);
    /**
     * The first of three methods on v1/messageTitle/single. This one sends no page key.
     * getSingleData adds page, and getSingledisscuss adds page and parses into a different model.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Field("api_token") String api_token,
                                                               @Field("uuid") String uuid,
                                                               @Field("messageTitle_uuid") String messageTitle_uuid,
                                                               @Field("device_os") int device_os,
                                                               @Field("version") int version);
    /**
     * The same path and model as get_MessageSingle, plus an int page that is always present, for
     * example page=2.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> getSingleData(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("messageTitle_uuid") String messageTitle_uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);


    /**
     * Sends exactly the keys of getSingleData but parses into Ser_Message_Deatil_Disscuss. The
     * HTTP request is identical, and only the Java type used to read the body differs.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(@Field("api_token") String api_token,
                                                                        @Field("uuid") String uuid,
                                                                        @Field("messageTitle_uuid") String messageTitle_uuid,
                                                                        @Field("page") int page,
                                                                        @Field("device_os") int device_os,
                                                                        @Field("version") int version);

    /**
     * Posts an answer naming messageTitle_uuid and message_uuid, with optional file_uuid. type is
     * an int, so it is always present.
     */
    @FormUrlEncoded
    @POST("v1/message/set-answer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("file_uuid") String file_uuid,
                                                         @Field("messageTitle_uuid") String messageTitle_uuid,
                                                         @Field("message_uuid") String message_uuid,
                                                         @Field("type") int type,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * body carries the search text and is escaped by the form encoder. product_uuid and
     * webinar_uuid are optional and dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/search")
    Observable<Response<Ser_Message>> get_discuss_search(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("webinar_uuid") String webinar_uuid,
                                                         @Field("body") String body,
                                                         @Field("page") int page,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Posts twelve fields. The five uuid Strings are each optional, and type, orderBy, page and
     * the two common ints are always sent. Pass 0 for any int that has no meaning in a given call.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/list")
    Observable<Response<Ser_Message>> get_question(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("webinar_uuid") String webinar_uuid,
                                                   @Field("category_uuid") String category_uuid,
                                                   @Field("messageTitle_uuid") String messageTitle_uuid,
                                                   @Field("type") int type,
                                                   @Field("orderBy") int orderBy,
                                                   @Field("shopProduct_uuid") String shopProduct_uuid,
                                                   @Field("page") int page,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int version);

    /**
     * Shares v1/messageTitle/set with Submit. It adds category_uuid and has no file, product,
     * webinar, shop-product or parent keys. is_public and type are ints and always sent.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("description") String description,
                                                        @Field("title") String title,
                                                        @Field("category_uuid") String category_uuid,
                                                        @Field("is_public") int is_public,
                                                        @Field("type") int type,
                                                        @Field("tags") String tags,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * The wider v1/messageTitle/set form with fourteen parameters. The caller passes null for the
     * uuids that do not apply, so they are omitted, while is_public and type always appear.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("description") String description,
                                                   @Field("title") String title,
                                                   @Field("file_uuid") String file_uuid,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("webinar_uuid") String webinar_uuid,
                                                   @Field("shopProduct_uuid") String shopProduct_uuid,
                                                   @Field("messageTitle_uuid") String messageTitle_uuid,
                                                   @Field("is_public") int is_public,
                                                   @Field("type") int type,
                                                   @Field("tags") String tags,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int version);

    /**
     * One of three methods on v1/product/single. This one sends source, file_type and page. It
     * shares the Ser_Products_Single result with get_course, which sends learning_status where
     * this method sends file_type.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_files(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("product_uuid") String product_uuid,
                                                        @Field("source") String source,
                                                        @Field("file_type") int file_type,
                                                        @Field("page") int page,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * A paged list from v1/tag/list, returning Ser_Carets, the same model as Get_HashTags.
     */
    @FormUrlEncoded
    @POST("v1/tag/list")
    Observable<Response<Ser_Carets>> get_carets_list(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                     @Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);


    /**
     * The narrowest v1/product/single form. It sends only product_uuid and identity and parses
     * into Ser_Single_blog rather than Ser_Products_Single.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Single_blog>> getsingle(@Field("api_token") String api_token,
                                                    @Field("uuid") String uuid,
                                                    @Field("product_uuid") String product_uuid,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version);

    /**
     * This v1/product/single variant sends source, page and an int learning_status that is always
     * present. It has no file_type.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_course(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("source") String source,
                                                         @Field("page") int page,
                                                         @Field("learning_status") int learning_status,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Reads v1/product/all-files with an int file_type and no paging, so the whole result comes
     * back in one response.
     */
    @FormUrlEncoded
    @POST("v1/product/all-files")
    Observable<Response<Ser_all_file>> get_allfile(@Field("api_token") String api_token,
                                                   @Field("uuid") String uuid,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("file_type") int file_type,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int version);

    /**
     * Unauthenticated: only type, device_os and version are sent. The returned Ser_Category is
     * shared with dictionaryCategory, category_list and Get_Categories.
     */
    @FormUrlEncoded
    @POST("v1/category/list")
    Observable<Response<Ser_Category>> getcategoryList(@Field("type") int type,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);

    /**
     * The pager parameter goes out as page. The call is unauthenticated and posts three ints.
     */
    @FormUrlEncoded
    @POST("v1/product/list/blog")
    Observable<Response<Ser_blog>> GetList(@Field("page") int pager,
                                           @Field("device_os") int device_os,
                                           @Field("version") int version);


    /**
     * Paged list filtered by product_uuid, returning the same model as get_shop_list.
     */
    @FormUrlEncoded
    @POST("v1/product/list/training")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_training_list(@Field("api_token") String api_token,
                                                                        @Field("uuid") String uuid,
                                                                        @Field("product_uuid") String product_uuid,
                                                                        @Field("page") int page,
                                                                        @Field("device_os") int device_os,
                                                                        @Field("version") int version);

    /**
     * An unauthenticated paged list, with the pager parameter sent as page. It shares Ser_Teacher
     * with Get_Teachers.
     */
    @FormUrlEncoded
    @POST("v1/teacher/list")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int pager,
                                                  @Field("device_os") int device_os,
                                                  @Field("version") int version);


    /**
     * Looks up one entry by the key user_uuid with paging and sends no api_token.
     */
    @FormUrlEncoded
    @POST("v1/teacher/single")
    Observable<Response<Ser_Teacher_Single>> teachersingle(@Field("user_uuid") String user_uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);

    /**
     * A read keyed by product_uuid plus identity, returning Ser_Introduce_List.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/list")
    Observable<Response<Ser_Introduce_List>> list_introduce(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);

    /**
     * Sends country_code with an underscore, unlike store_number's countryCode, together with
     * mobile and product_uuid.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/add")
    Observable<Response<Ser_Introduce_Add>> introduce_add(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("country_code") String country_code,
                                                          @Field("mobile") String mobile,
                                                          @Field("product_uuid") String product_uuid,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int version);

    /**
     * The same mobile and country_code keys as introduce_add but no product_uuid, and the reply
     * parses into Ser_Introduce_Check.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/check")
    Observable<Response<Ser_Introduce_Check>> introduce_check(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("country_code") String country_code,
                                                              @Field("mobile") String mobile,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int version);


    /**
     * file_studies is one String, so the caller must serialize the batch into it before the call.
     * The reply parses into Ser_Message_Store.
     */
    @FormUrlEncoded
    @POST("v1/file-study/send")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid,
                                                           @Field("api_token") String api_token,
                                                           @Field("file_studies") String file_studies,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);


    /**
     * collection is posted as one String carrying the caller's serialized data, and the reply is
     * the generic status model.
     */
    @FormUrlEncoded
    @POST("v1/file-watch/send")
    Observable<Response<Ser_Status_Change>> setfile_watch(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("collection") String collection,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int version);


    /**
     * value is a float written with String.valueOf, so 3.5f becomes value=3.5 and 4f becomes
     * value=4.0. story_uuid and shopProduct_uuid are optional and dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/action/rate/store")
    Observable<Response<Ser_Status_Change>> productVote(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("story_uuid") String story_uuid,
                                                        @Field("shopProduct_uuid") String shopProduct_uuid,
                                                        @Field("value") float value,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int version);

    /**
     * The Observable form of v1/user/push_token. It sends the same seven fields as
     * Send_PushTokenService below and parses the same model.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("push_token") String push_token,
                                                         @Field("device_id") String device_id,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * The same request as Send_PushToken, but returned as a Call, so it can be run synchronously
     * with execute() on a thread that is not using RxJava. Each Call runs only once.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Call<Ser_User_Update> Send_PushTokenService(@Field("api_token") String api_token,
                                                @Field("uuid") String uuid,
                                                @Field("push_token") String push_token,
                                                @Field("device_id") String device_id,
                                                @Field("mac_address") String mac_address,
                                                @Field("device_os") int device_os,
                                                @Field("version") int version);


    /**
     * The int parameter named product_uuid is sent as dictionary_word_id, and status is sent as
     * value. The path is the same as favorite_store, but the keys differ. Because
     * dictionary_word_id is an int, it is always present.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/store")
    Observable<Response<Ser_Submit>> bookmarkDicWord(@Field("api_token") String apiToken,
                                                     @Field("uuid") String uuid,
                                                     @Field("dictionary_word_id") int product_uuid,
                                                     @Field("value") int status,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);


    /**
     * Filters by an optional category_uuid and search text, with type and page always sent.
     */
    @FormUrlEncoded
    @POST("v1/dictionary/words")
    Observable<Response<Ser_Words>> dictionaryWords(@Field("api_token") String apiToken,
                                                    @Field("uuid") String uuid,
                                                    @Field("category_uuid") String category_uuid,
                                                    @Field("search") String search,
                                                    @Field("type") int type,
                                                    @Field("page") int page,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int version);

    /**
     * The boolean limited is written as text, giving limited=true or limited=false. type and page
     * are always present.
     */
    @FormUrlEncoded
    @POST("v1/dictionary/categories")
    Observable<Response<Ser_Category>> dictionaryCategory(@Field("api_token") String apiToken,
                                                          @Field("uuid") String uuid,
                                                          @Field("type") int type,
                                                          @Field("limited") boolean limited,
                                                          @Field("page") int page,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int version);


    /**
     * A paged list from v1/action/list-dictionary, returning Ser_Words, the same model as
     * dictionaryWords.
     */
    @FormUrlEncoded
    @POST("v1/action/list-dictionary")
    Observable<Response<Ser_Words>> bookmarkDictionary(@Field("api_token") String apiToken,
                                                       @Field("uuid") String uuid,
                                                       @Field("type") int type,
                                                       @Field("page") int page,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);


    /**
     * Shares v1/tag/search with hashtagChannelForumSearch and sends identical keys. Only the
     * response type differs: Ser_Products here, Ser_Message there.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Products>> hashtagFileSearch(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("body") String body,
                                                         @Field("type") int type,
                                                         @Field("page") int page,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Sends the same request as hashtagFileSearch but parses into Ser_Message. The caller must
     * pick the method whose model matches the type value it sends.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Message>> hashtagChannelForumSearch(@Field("uuid") String uuid,
                                                                @Field("api_token") String api_token,
                                                                @Field("body") String body,
                                                                @Field("type") int type,
                                                                @Field("page") int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int version);

    /**
     * Shares v1/user-result/list with listUserResultWebinar. This one filters by product_uuid.
     */
    @FormUrlEncoded
    @POST("v1/user-result/list")
    Observable<Response<Ser_Products>> listUserResult(@Field("uuid") String uuid,
                                                      @Field("api_token") String api_token,
                                                      @Field("product_uuid") String product_uuid,
                                                      @Field("page") int page,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);

    /**
     * The same path and model as listUserResult, but it sends webinar_uuid instead of
     * product_uuid.
     */
    @FormUrlEncoded
    @POST("v1/user-result/list")
    Observable<Response<Ser_Products>> listUserResultWebinar(@Field("uuid") String uuid,
                                                      @Field("api_token") String api_token,
                                                      @Field("webinar_uuid") String webinar_uuid,
                                                      @Field("page") int page,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int version);

    /**
     * Paged bookmarked-blog read that sends version but no device_os.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/blog")
    Observable<Response<Ser_FavBlog>> get_favBlog(@Field("api_token") String api_token,
                                                  @Field("uuid") String uuid,
                                                  @Field("page") int page,
                                                  @Field("version") int version);


    /**
     * Posts search text in body with int type and page. Form encoding escapes the text, so pass it
     * raw.
     */
    @FormUrlEncoded
    @POST("v1/search")
    Observable<Response<Ser_Search>> get_search(@Field("uuid") String uuid,
                                                @Field("api_token") String api_token,
                                                @Field("body") String body,
                                                @Field("type") int type,
                                                @Field("page") int page,
                                                @Field("device_os") int device_os,
                                                @Field("version") int version);

    /**
     * Paged wallet history, parsed into Ser_History_Wallet, the same model as getmyPayments.
     */
    @FormUrlEncoded
    @POST("v1/user/history-wallet")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("page") int page,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);


    /**
     * A GET with only query parameters, giving for example ?device_os=1&version=42. It parses into
     * Ser_Products.
     */
    @GET("v1/type_list")
    Observable<Response<Ser_Products>> get_tablayout_favotire(@Query("device_os") int device_os,
                                                              @Query("version") int version);


    /**
     * Reads one channel by channel_uuid with paging.
     */
    @FormUrlEncoded
    @POST("v1/channel/single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Field("api_token") String api_token,
                                                                @Field("uuid") String uuid,
                                                                @Field("channel_uuid") String channel_uuid,
                                                                @Field("page") int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int version);

    /**
     * channel_collection is the same key getDataHome sends. Here it goes with page to list
     * entries.
     */
    @FormUrlEncoded
    @POST("v1/channel/list")
    Observable<Response<Ser_Channel>> get_channel_list(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("channel_collection") String channel_collection,
                                                       @Field("page") int page,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);

    /**
     * The parameter named channel_uuid is sent under the key messageTitle_uuid. The annotation,
     * not the Java name, decides what the endpoint receives.
     */
    @FormUrlEncoded
    @POST("v1/channel/post-single")
    Observable<Response<Ser_Single_Post_Channel>> get_single_post_channel(@Field("api_token") String api_token,
                                                                          @Field("uuid") String uuid,
                                                                          @Field("messageTitle_uuid") String channel_uuid,
                                                                          @Field("device_os") int device_os,
                                                                          @Field("version") int version);

    /**
     * An unauthenticated paged list that posts only page and the two ints.
     */
    @FormUrlEncoded
    @POST("v1/product/list/education")
    Observable<Response<Ser_Products>> get_education_list(@Field("page") int page,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int version);

    /**
     * A paged list filtered by a source String, which is dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/product/user-product")
    Observable<Response<Ser_Products>> get_mytraining_list(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("source") String source,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);


    /**
     * Paged read from v1/payment/myPayments that parses into the same Ser_History_Wallet model as
     * history_wallet.
     */
    @FormUrlEncoded
    @POST("v1/payment/myPayments")
    Observable<Response<Ser_History_Wallet>> getmyPayments(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);

    /**
     * Posts the fields of a purchase made elsewhere: json, token, order_id and sku as Strings, and
     * purchase_time as a long written in decimal, so 12345L becomes purchase_time=12345.
     * agent_uuid is optional.
     */
    @FormUrlEncoded
    @POST("v1/payment/charge_wallet_cafebazaar")
    Observable<Response<Ser_Peyment_cafebazar>> charge_wallet_cafebazaar(@Field("api_token") String api_token,
                                                                         @Field("uuid") String uuid,
                                                                         @Field("json") String json,
                                                                         @Field("token") String token,
                                                                         @Field("order_id") String order_id,
                                                                         @Field("sku") String sku,
                                                                         @Field("purchase_time") long purchase_time,
                                                                         @Field("agent_uuid") String agent_uuid,
                                                                         @Field("device_os") int device_os,
                                                                         @Field("version") int version);

    /**
     * Sends an int type with identity and returns SerSharedTrain.
     */
    @FormUrlEncoded
    @POST("v1/subscription/list")
    Observable<Response<SerSharedTrain>> sharedTrainPlan(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("type") int type,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int version);

    /**
     * Keyed by product_uuid and returns SerShared from v1/question-subscription/list.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/list")
    Observable<Response<SerShared>> sharedPlan(@Field("uuid") String uuid,
                                               @Field("api_token") String api_token,
                                               @Field("product_uuid") String product_uuid,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version);


    /**
     * Sends only identity and the two ints and parses into Ser_Wallet_Product.
     */
    @FormUrlEncoded
    @POST("v1/wallet/product")
    Observable<Response<Ser_Wallet_Product>> walletProduct(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int version);

    /**
     * A paged webinar list with optional category_uuid and product_uuid filters.
     */
    @FormUrlEncoded
    @POST("v1/webinar/list")
    Observable<Response<SerWebinar>> webinar(@Field("api_token") String api_token,
                                             @Field("uuid") String uuid,
                                             @Field("category_uuid") String category_uuid,
                                             @Field("product_uuid") String product_uuid,
                                             @Field("page") int page,
                                             @Field("device_os") int device_os,
                                             @Field("version") int version);

    /**
     * Reads one webinar by webinar_uuid, which is the same key used by the webinar payment and
     * discount calls.
     */
    @FormUrlEncoded
    @POST("v1/webinar/single")
    Observable<Response<SerWebinarSingle>>  webinarSingle(@Field("api_token") String api_token,
                    @Field("uuid") String uuid,
                    @Field("webinar_uuid") String webinar_uuid,
                    @Field("device_os") int device_os,
                    @Field("version") int version);

    /**
     * Sends webinar_uuid and parses into Ser_GetLoginUrlWebinar. Any URL it returns comes only
     * from that model.
     */
    @FormUrlEncoded
    @POST("v1/webinar/get-login-url")
    Observable<Response<Ser_GetLoginUrlWebinar>> getLoginUrlWebinar(@Field("api_token") String api_token,
                                                                    @Field("uuid") String uuid,
                                                                    @Field("webinar_uuid") String webinar_uuid,
                                                                    @Field("device_os") int device_os,
                                                                    @Field("version") int version);



    /**
     * A paged list from v1/reagent/list-user returning SerSubset.
     */
    @FormUrlEncoded
    @POST("v1/reagent/list-user")
    Observable<Response<SerSubset>> listSubset(@Field("api_token") String api_token,
                                               @Field("uuid") String uuid,
                                               @Field("page") int page,
                                               @Field("device_os") int device_os,
                                               @Field("version") int version);

    /**
     * A paged list from v1/reagent/payment/list returning SerSubsetPayments.
     */
    @FormUrlEncoded
    @POST("v1/reagent/payment/list")
    Observable<Response<SerSubsetPayments>> getPaymentSubsets(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("page") int page,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int version);

    /**
     * amount, shaba_number and card_number are all Strings. Any formatting or leading zeros stay
     * exactly as the caller passes them, and a null drops that key.
     */
    @FormUrlEncoded
    @POST("v1/reagent/request/set")
    Observable<Response<Ser_Submit>> reagentRequestSet(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("amount") String amount,
                                                       @Field("shaba_number") String shaba_number,
                                                       @Field("card_number") String card_number,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int version);
    /**
     * Sends only identity and the two ints and parses into SerReagent.
     */
    @FormUrlEncoded
    @POST("v1/reagent")
    Observable<Response<SerReagent>> reagent(@Field("api_token") String api_token,
                                             @Field("uuid") String uuid,
                                             @Field("device_os") int device_os,
                                             @Field("version") int version);

    /**
     * A paged list from v1/reagent/request/list returning SerRequestDeposit.
     */
    @FormUrlEncoded
    @POST("v1/reagent/request/list")
    Observable<Response<SerRequestDeposit>> getRequestDeposit(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("page") int page,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int version);

    // File download Stuff
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Unlike upload_Image, this upload has an extra type part declared as a String. That String,
     * like the int parts, is turned into a part body by the instance's converter. The caller wraps
     * api_token and uuid as RequestBody and builds the named file part.
     */
    @Multipart
    @POST("v1/upload")
    Observable<Response<Ser_Upload_File>>upload_File( @Part ("api_token") RequestBody api_token,
                                                      @Part ("uuid") RequestBody uuid,
                                                      @Part MultipartBody.Part file,
                                                      @Part ("type") String type,
                                                      @Part ("device_os") int device_os,
                                                      @Part ("version") int version);

    /**
     * An unauthenticated paged category list that posts only ints.
     */
    @FormUrlEncoded
    @POST("v1/product/list/category")
    Observable<Response<Ser_Category>> category_list(@Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int version);

    /**
     * An unauthenticated paged list parsed into Ser_Trainings_Free.
     */
    @FormUrlEncoded
    @POST("v1/product/list/free-file")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files(@Field("page") int page,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);

    /**
     * type is a String here, while most other calls send it as an int, so a null type is dropped.
     * The reply reuses the Ser_Favorite_Store model.
     */
    @FormUrlEncoded
    @POST("v1/payment/buy-free-product")
    Observable<Response<Ser_Favorite_Store>> freeFile(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("type") String type,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int version);

    /**
     * One of several first-page GETs that send only device_os and version as query parameters and
     * no credentials.
     */
    @GET("v1/firstpage/user/teacher")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Query("device_os") int device_os,
                                                   @Query("version") int version);

    /**
     * Returns Ser_Sliders, the same model as Get_Ad, Get_Special_Offer and Get_Banner. These four
     * differ only in path.
     */
    @GET("v1/firstpage/slide/slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Query("device_os") int device_os,
                                                 @Query("version") int version);

    /**
     * Returns Ser_Trainings, which Get_ShopProducts also uses.
     */
    @GET("v1/firstpage/product/training")
    Observable<Response<Ser_Trainings>> Get_Trains(@Query("device_os") int device_os,
                                                   @Query("version") int version);

    /**
     * Reads v1/firstpage/slide/story and parses into Ser_Stories.
     */
    @GET("v1/firstpage/slide/story")
    Observable<Response<Ser_Stories>> Get_Stories(@Query("device_os") int device_os,
                                                  @Query("version") int version);

    /**
     * Same model as Get_Slider, read from the ad path.
     */
    @GET("v1/firstpage/slide/ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Query("device_os") int device_os,
                                             @Query("version") int version);

    /**
     * Reads v1/firstpage/product/blog and parses into Ser_Blogs.
     */
    @GET("v1/firstpage/product/blog")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Query("device_os") int device_os,
                                              @Query("version") int version);

    /**
     * Same Ser_Sliders model, read from the special-offer path.
     */
    @GET("v1/firstpage/slide/special-offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Query("device_os") int device_os,
                                                        @Query("version") int version);

    /**
     * Same Ser_Sliders model, read from the banner path.
     */
    @GET("v1/firstpage/slide/banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Query("device_os") int device_os,
                                                 @Query("version") int version);


    /**
     * Returns Ser_Carets, the same model as get_carets_list, but through an unauthenticated GET.
     */
    @GET("v1/firstpage/tag/tag")
    Observable<Response<Ser_Carets>> Get_HashTags(@Query("device_os") int device_os,
                                                  @Query("version") int version);

    /**
     * Returns Ser_Category through a GET with only the two query ints.
     */
    @GET("v1/firstpage/product/category")
    Observable<Response<Ser_Category>> Get_Categories(@Query("device_os") int device_os,
                                                      @Query("version") int version);

    /**
     * Returns Ser_Trainings, the same model as Get_Trains, from the shop-product path.
     */
    @GET("v1/firstpage/shop-product/shop-product")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Query("device_os") int device_os,
                                                         @Query("version") int version);

    /**
     * Adds a third query int, version_sdk_android, giving for example
     * ?device_os=1&version=42&version_sdk_android=30.
     */
    @GET("v1/sort-config")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Query("device_os") int device_os,
                                                         @Query("version") int version,
                                                         @Query("version_sdk_android") int version_sdk_android);

    @FormUrlEncoded
    @POST("v1/city/list")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int id, @Query("device_os") int device_os,
                                                       @Field("version") int version);

    /**
     * A plain GET whose two ints both become query parameters. It returns Ser_Provinces_City, the
     * same model as getCities.
     */
    @GET("v1/province/list")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Query("device_os") int device_os,
                                                          @Query("version") int version);
}
