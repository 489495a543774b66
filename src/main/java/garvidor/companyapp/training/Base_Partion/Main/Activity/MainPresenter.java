/*
 * Drives the main screen's network loads plus the logout and push-token calls, turning each
 * Retrofit response into a call on one of two view interfaces. Most public methods follow the same
 * path: show that section's wait indicator, start the request on the io scheduler, deliver the
 * result on the Android main thread, hide the indicator, then branch on the HTTP status to a
 * success, block or failure callback. Every subscription goes into one CompositeDisposable shared
 * by all methods, so onDestroy cancels any request still in flight and must be the last call made
 * on the presenter. Logout and Send_PushToken deal only with UnauthorizedView, and every other
 * loader reports to MainView.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Apart from the shared disposable set it keeps no per-request state, so the loaders may be called
 * in any order and at the same time. Their results arrive independently, in whatever order the
 * server answers. Each touches only its own section's callbacks, apart from the shared blockUser
 * and blockDevice.
 */
public class MainPresenter {
    /**
     * Holds the Disposable of every subscription started here; each call adds one, and all are
     * released together only when onDestroy disposes the set. Once disposed, a CompositeDisposable
     * disposes anything added later at once, so a request started after onDestroy is cancelled as
     * it subscribes and its callbacks never run.
     */
    private CompositeDisposable disposable;
    /**
     * Source of every request Observable; it is kept as passed to the constructor and never
     * replaced.
     */
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the results of every loader except Logout and Send_PushToken; observeOn puts those
     * callbacks on the main thread.
     */
    private MainView mainView;
    /**
     * Used only by the logout flow.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Stores the three collaborators without null checks, so a null view would only fail when a
     * callback first reaches it. The disposable set is created here so that it exists before any
     * request subscribes.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView,MainView mainView) {
        this.retrofitApiInterface=retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        this.mainView=mainView;
        disposable=new CompositeDisposable();
    }

    /**
     * Shows the logout wait indicator, then sends the logout request with the given values and a
     * trailing literal 1. Unlike the loaders, success here is HTTP 201, so a 200 falls through to
     * onServerFailure_logout. A 401 calls SetLogOut rather than a block callback, and 409 gets no
     * special branch, so it also reaches onServerFailure_logout.
     */
    public void Logout(String User_Id,String token,String codeDevice,String packageName,int type){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(User_Id,token,codeDevice,packageName,type,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel a logout still in
                        // flight, after which none of the callbacks below run.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // The indicator is hidden before branching so it goes away on every HTTP
                        // outcome, not only on success.
                        unauthorizedView.removeWait_logout();
                        // The check is exact: a 201 hands the parsed body to Responce_logout,
                        // while a 200 or 204 takes the last branch.
                        if (value.code()==201){
                            unauthorizedView.Responce_logout(value.body());
                        }else if (value.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            // Retrofit's body() is null for any status outside 2xx, so for a 500
                            // the view receives null here. Only a 2xx other than 201 carries a
                            // parsed body to this callback.
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError only sees failures that produced no HTTP response at all, such
                        // as a network or conversion error. Because the Observable wraps the
                        // status in Response, a non-2xx status arrives in onNext and never reaches
                        // here.
                        unauthorizedView.removeWait_logout();
                        // getMessage() can be null for some exceptions, and the view receives it
                        // unchanged.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the push token with the session values and a trailing literal 1, with no indicator and
     * no view callback. The response and any error are discarded, so the caller never learns
     * whether the server accepted the token. The subscription still joins the shared set, so
     * onDestroy cancels it if it has not finished.
     */
    public void Send_PushToken(String push_token, String token, String codeDevice, String idUser, String packageName, int type){
        retrofitApiInterface.Send_PushToken(push_token,token,codeDevice,idUser,packageName,type,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Kept in the shared set like every other request, so this call also ends
                        // with onDestroy.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the ad list, passing the literals 0 and 1 to Get_Ad. The same shape repeats in every
     * loader below it: 200 is success, 401 goes to blockUser, 409 to blockDevice, and any other
     * status to the section's onServerFailure callback.
     */
    public void getAd(){
        mainView.showWait_ad();
        // The try covers only building and subscribing the chain, which runs on the calling
        // thread. Because of subscribeOn, the request itself runs later on the io scheduler, and
        // anything thrown there reaches onError instead of this catch.
        try {
            retrofitApiInterface.Get_Ad(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // This ties the ad request to onDestroy. The disposable stays in the
                            // shared set even after the request finishes.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> value) {
                            // Hidden first so that every status, including the block cases, leaves
                            // the ad section without a spinner.
                            mainView.removeWait_ad();
                            // A 200 passes the parsed Ser_Sliders to Responce_ad. The match is
                            // exact, so a 201 skips the 401 and 409 checks and ends in
                            // onServerFailure_ad with its parsed body.
                            if (value.code() == 200) {
                                mainView.Responce_ad(value.body());
                            } else if (value.code() == 401){
                                // blockUser is shared by all loaders, so if five loaders running
                                // together all get 401, it runs five times.
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                // Every MainView loader maps 409 to blockDevice; Logout alone
                                // treats it as an ordinary failure.
                                mainView.blockDevice();
                            } else{
                                // For a status outside 2xx such as 500, Retrofit's body() is null,
                                // so this callback gets null. It gets a parsed body only for a 2xx
                                // other than 200.
                                mainView.onServerFailure_ad(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Hiding the indicator here as well as in onNext keeps it from staying
                            // visible when the call fails outright.
                            mainView.removeWait_ad();
                            mainView.onFailure_ad(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            // Logs under the tag numberformat with an empty message and returns normally. Neither
            // onNext nor onError runs on this path, so removeWait_ad is not called.
            Log.i("numberformat", "");
        }
    }

   /**
    * Follows the same flow as getAd against Get_Banner and reports through the banner callbacks.
    * It parses into Ser_Sliders, the same body type the ad, slider and special-offer loads use.
    */
   public void getBanner(){
       mainView.showWait_banner();
       try {
           retrofitApiInterface.Get_Banner(0,1)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<Response<Ser_Sliders>>() {
                       @Override
                       public void onSubscribe(Disposable d) {
                           // Registered so that onDestroy also cancels a banner request still in
                           // flight.
                           disposable.add(d);
                       }

                       @Override
                       public void onNext(Response<Ser_Sliders> value) {
                           // Removing the banner spinner first covers the success, block and
                           // failure branches alike.
                           mainView.removeWait_banner();
                           if (value.code() == 200) {
                               mainView.Responce_banner(value.body());
                           } else if (value.code() == 401){
                               mainView.blockUser();
                           } else if (value.code() == 409) {
                               mainView.blockDevice();
                           } else{
                               mainView.onServerFailure_banner(value.body());
                           }
                       }

                       @Override
                       public void onError(Throwable e) {
                           // Network or conversion failures land here and clear the banner
                           // indicator before the message is shown.
                           mainView.removeWait_banner();
                           mainView.onFailure_banner(e.getMessage());
                       }

                       @Override
                       public void onComplete() {
                       }
                   });
       } catch (NumberFormatException e) {
           Log.i("numberformat", "");
       }
   }

    /**
     * Loads blog posts into Ser_Blogs using its own blog wait indicator. Because of that, it can
     * overlap with other loaders without one hiding another's spinner.
     */
    public void getBlogs(){
        mainView.showWait_blog();
        try {
            retrofitApiInterface.Get_Blogs(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Blogs>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Blogs> value) {
                            // Called before any branch so the blog spinner never outlives the
                            // response.
                            mainView.removeWait_blog();
                            if (value.code() == 200) {
                                mainView.Responce_blog(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_blog(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_blog();
                            // The message may be null, as in the other onError handlers.
                            mainView.onFailure_blog(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads categories into Ser_Category, the same type getCategoriesSpecial receives. The two
     * report through separate callback sets, so their results never reach each other's section.
     */
    public void getCategories(){
        mainView.showWait_category();
        try {
            retrofitApiInterface.Get_Categories(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Category>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> value) {
                            // Clears only the plain category indicator, leaving a special-category
                            // load that runs alongside it untouched.
                            mainView.removeWait_category();
                            if (value.code() == 200) {
                                mainView.Responce_category(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_category(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_category();
                            mainView.onFailure_category(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * One of two loaders that take arguments. User_Id, Token and First_Page go to
     * dictionaryCategory unchanged, followed by the literals true, 1, 0 and 1. Nothing is checked
     * here, so empty or null values are sent to the server as given.
     */
    public void getCategoriesSpecial(String User_Id,String Token,int First_Page){
        mainView.showWait_category_special();
        try {
            retrofitApiInterface.dictionaryCategory(User_Id,Token,First_Page,true,1,0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Category>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> value) {
                            // Hidden before branching, so a 401 or 409 also clears the
                            // special-category spinner before blockUser or blockDevice runs.
                            mainView.removeWait_category_special();
                            if (value.code() == 200) {
                                // Only an exact 200 reaches Responce_category_special; the body is
                                // passed as parsed, with no check for null.
                                mainView.Responce_category_special(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_category_special(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_category_special();
                            // Network or conversion failures for this load report through the
                            // _category_special failure callback, separate from getCategories.
                            mainView.onFailure_category_special(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads the home payload by forwarding all ten arguments in order to getDataHome and appending
     * the literal string "1.0.0". It uses the unsuffixed showWait, removeWait, Responce,
     * onServerFailure and onFailure callbacks. The arguments are positional, so swapping two
     * String parameters such as codeDevice and packageName still compiles but sends each value in
     * the other's place.
     */
    public void getDataHome(String User_Id, String Token,String codeDevice,String packageName, int version, String langUser, String itemSelected, String UUIDDevice, int typeDevice, String PushToken){
        mainView.showWait();
        try {
            retrofitApiInterface.getDataHome(User_Id, Token,codeDevice,packageName, version, langUser, itemSelected, UUIDDevice, typeDevice, PushToken,"1.0.0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_First_Page>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered like the others, so leaving the screen through onDestroy
                            // cancels a home load still in progress.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_First_Page> value) {
                            // Uses the unsuffixed removeWait, so only the indicator from showWait
                            // above is hidden.
                            mainView.removeWait();
                            if (value.code() == 200) {
                                mainView.Responce(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                // For non-2xx statuses this receives a null body, as with the
                                // other loaders.
                                mainView.onServerFailure(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            // The same failure path as the section loaders, reported through the
                            // unsuffixed onFailure.
                            mainView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads free files into Ser_Trainings_Free. It is the only argument-free loader that passes
     * three literals (1, 0, 1) instead of two.
     */
    public void getFreeFiles(){
        mainView.showWait_free_files();
        try {
            retrofitApiInterface.Get_Free_Files(1,0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Trainings_Free>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings_Free> value) {
                            // Clears the free-files indicator before branching on the status.
                            mainView.removeWait_free_files();
                            if (value.code() == 200) {
                                mainView.Responce_free_files(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_free_files(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_free_files();
                            // Failures with no HTTP response reach onFailure_free_files and leave
                            // other sections unaffected.
                            mainView.onFailure_free_files(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads hashtags, which arrive as Ser_Carets through the _tag callbacks.
     */
    public void getHashtags(){
        mainView.showWait_tag();
        try {
            retrofitApiInterface.Get_HashTags(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Carets>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Carets> value) {
                            // The tag spinner is cleared on every HTTP outcome before the branch
                            // runs.
                            mainView.removeWait_tag();
                            if (value.code() == 200) {
                                mainView.Responce_tag(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                // A 2xx other than 200 brings a parsed Ser_Carets here; statuses
                                // outside 2xx bring null.
                                mainView.onServerFailure_tag(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_tag();
                            mainView.onFailure_tag(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads shop products into Ser_Trainings, the same body type getTrains uses. The results reach
     * Responce_shop_product, not the training callbacks.
     */
    public void getShopProducts(){
        mainView.showWait_shop_product();
        try {
            retrofitApiInterface.Get_ShopProducts(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> value) {
                            // Removing this indicator does not affect the training section, even
                            // though both parse the same body type.
                            mainView.removeWait_shop_product();
                            if (value.code() == 200) {
                                mainView.Responce_shop_product(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_shop_product(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_shop_product();
                            // Only this section's failure callback runs; the training section
                            // keeps its own state.
                            mainView.onFailure_shop_product(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads sliders from Get_Slider into Ser_Sliders and reports through the _slider callbacks,
     * apart from the ad, banner and special-offer sections that share the type.
     */
    public void getSliders(){
        mainView.showWait_slider();
        try {
            retrofitApiInterface.Get_Slider(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> value) {
                            // Hidden before branching so a blocked user or device does not leave
                            // the slider spinner running.
                            mainView.removeWait_slider();
                            if (value.code() == 200) {
                                mainView.Responce_slider(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_slider(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_slider();
                            // The slider indicator is cleared here as well, since a failed call
                            // never reaches onNext.
                            mainView.onFailure_slider(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads special offers into Ser_Sliders through the _special_offer callbacks, with the same
     * status mapping as the other loaders.
     */
    public void getSpecialOffer(){
        mainView.showWait_special_offer();
        try {
            retrofitApiInterface.Get_Special_Offer(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> value) {
                            // Hidden first, so the special-offer section shows no spinner
                            // whichever branch follows.
                            mainView.removeWait_special_offer();
                            if (value.code() == 200) {
                                mainView.Responce_special_offer(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                // As elsewhere, a status outside 2xx delivers null and a 2xx other
                                // than 200 delivers the parsed body.
                                mainView.onServerFailure_special_offer(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_special_offer();
                            mainView.onFailure_special_offer(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads stories into Ser_Stories. Its callbacks use the capitalised _Stories suffix, unlike
     * the lower-case suffixes of the other sections.
     */
    public void getStories(){
        mainView.showWait_Stories();
        try {
            retrofitApiInterface.Get_Stories(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Stories>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Stories> value) {
                            // Clears the stories indicator before status dispatch.
                            mainView.removeWait_Stories();
                            if (value.code() == 200) {
                                mainView.Responce_Stories(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_Stories(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_Stories();
                            // Failures with no HTTP response are reported by message only; no
                            // partial stories data is passed on.
                            mainView.onFailure_Stories(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads teachers into Ser_Teacher through the _teacher callbacks.
     */
    public void getTeachers(){
        mainView.showWait_teacher();
        try {
            retrofitApiInterface.Get_Teachers(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Teacher>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Teacher> value) {
                            // The teacher spinner is removed before any branch so it never stays
                            // after a response.
                            mainView.removeWait_teacher();
                            if (value.code() == 200) {
                                mainView.Responce_teacher(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                // Any status other than 200, 401 or 409, such as 404 or 500, ends
                                // here.
                                mainView.onServerFailure_teacher(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_teacher();
                            mainView.onFailure_teacher(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads trainings into Ser_Trainings through the _training callbacks, independent of
     * getShopProducts despite the shared body type.
     */
    public void getTrains(){
        mainView.showWait_training();
        try {
            retrofitApiInterface.Get_Trains(0,1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> value) {
                            // Clearing first means a 401 on this load still hides the spinner
                            // before blockUser runs.
                            mainView.removeWait_training();
                            if (value.code() == 200) {
                                mainView.Responce_training(value.body());
                            } else if (value.code() == 401){
                                mainView.blockUser();
                            } else if (value.code() == 409) {
                                mainView.blockDevice();
                            } else{
                                mainView.onServerFailure_training(value.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_training();
                            // Reports the failure message for the training section only.
                            mainView.onFailure_training(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Disposes every subscription added so far, cancelling requests still running so that no
     * callback reaches a view that is gone. The set cannot be reused: any later loader call is
     * cancelled the moment it subscribes, so each new screen instance needs a new presenter. A
     * second call does nothing, because disposing an already disposed CompositeDisposable has no
     * effect.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
