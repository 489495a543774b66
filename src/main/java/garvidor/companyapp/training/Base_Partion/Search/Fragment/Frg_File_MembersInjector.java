/*
 * Gives a Frg_File its RetrofitApiInterface by writing the retrofitApi field with a value from a
 * Provider, as Dagger's MembersInjector requires. The provider is asked once per injectMembers.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_File_MembersInjector implements MembersInjector<Frg_File> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_File> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_File_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_File instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_File instance, RetrofitApiInterface retrofitApi) {
    // retrofitApi is set through the Frg_File reference, so it must be reachable from this
    // package.
    instance.retrofitApi = retrofitApi;
  }
}
