/*
 * Fills the retrofitApi field of a Dialog_Codeoffe_wallet with a RetrofitApiInterface. create
 * builds an injector around a Provider, and each injectMembers call takes one value from that
 * provider's get and hands it to the static injectRetrofitInterface. Code that already holds an
 * api instance can use that method directly.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoffe_wallet_MembersInjector implements MembersInjector<Dialog_Codeoffe_wallet> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Dialog_Codeoffe_wallet_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Dialog_Codeoffe_wallet> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Dialog_Codeoffe_wallet_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoffe_wallet instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoffe_wallet instance, RetrofitApiInterface retrofitApi) {
    // This is a plain field assignment from another class, so the field must stay visible within
    // the package.
    instance.retrofitApi = retrofitApi;
  }
}
