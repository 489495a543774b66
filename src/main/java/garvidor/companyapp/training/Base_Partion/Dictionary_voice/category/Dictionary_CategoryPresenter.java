/*
 * Loads dictionary categories and performs logout for a category screen. Both requests go through
 * ApiCall with one shared CompositeDisposable, the category view and the unauthorized-handler
 * view.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.category;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dictionary_CategoryPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final Dictionary_CategoryView view;
    private final UnauthorizedView unauthorizedView;
    /**
     * Get_List and Logout both pass this same container to ApiCall.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public Dictionary_CategoryPresenter(RetrofitApiInterface retrofitApiInterface, Dictionary_CategoryView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
    }

    public void Get_List(String apiToken, String uuid, int type, int page, int deviceOs) {
        // Besides the caller's values, the request always passes false and 1 as fixed arguments;
        // results reach view through its TView callbacks.
        ApiCall.run(retrofitApiInterface.dictionaryCategory(apiToken, uuid, type, false, page, deviceOs, 1),
                disposable, view, unauthorizedView);
    }

    public void Logout(String uuid, String token, String deviceId, String mac, int isActive) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, token, deviceId, mac, isActive);
    }
}
