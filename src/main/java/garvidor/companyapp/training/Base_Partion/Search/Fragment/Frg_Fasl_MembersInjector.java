/*
 * Sets the retrofitApi field of a Frg_Fasl from a RetrofitApiInterface Provider, as Dagger's
 * MembersInjector requires. The provider is asked once per injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Fasl_MembersInjector implements MembersInjector<Frg_Fasl> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Fasl_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Fasl> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Fasl_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Fasl instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Fasl instance, RetrofitApiInterface retrofitApi) {
    // The field is assigned directly, so retrofitApi must be accessible from this package.
    instance.retrofitApi = retrofitApi;
  }
}
