/*
 * Injects a RetrofitApiInterface into a Frg_User_Favorite's retrofitApi field. create returns an
 * injector holding the given Provider, and injectMembers pulls one value from get per call and
 * passes it to the static injectRetrofitApiInterface. Callers with a value already in hand can
 * call that setter themselves.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_User_Favorite_MembersInjector implements MembersInjector<Frg_User_Favorite> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_User_Favorite> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_User_Favorite_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_User_Favorite instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_User_Favorite instance, RetrofitApiInterface retrofitApi) {
    // Written from outside the fragment class, so the field cannot be private.
    instance.retrofitApi = retrofitApi;
  }
}
