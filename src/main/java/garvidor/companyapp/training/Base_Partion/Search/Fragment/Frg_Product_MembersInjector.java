/*
 * Gives a Frg_Product its RetrofitApiInterface by assigning the retrofitApi field from a Provider,
 * under Dagger's MembersInjector contract. The provider is asked on each injectMembers.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Product_MembersInjector implements MembersInjector<Frg_Product> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Product> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Product_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Product instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Product instance, RetrofitApiInterface retrofitApi) {
    // retrofitApi is written through the Frg_Product reference, so that field must be visible from
    // this package.
    instance.retrofitApi = retrofitApi;
  }
}
