/*
 * A Dagger members injector that fills Frg_Reagent's retrofitApi field. injectMembers asks the
 * provider for a value on each call. The static injectRetrofitInterface assigns the field
 * directly, so retrofitApi must stay non-private and visible from this package.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Reagent_MembersInjector implements MembersInjector<Frg_Reagent> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Reagent_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Reagent> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Reagent_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Reagent instance) {
    // The provider is queried at each injection, not at construction.
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Reagent instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
