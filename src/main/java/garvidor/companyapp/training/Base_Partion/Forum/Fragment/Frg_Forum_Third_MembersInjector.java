/*
 * Dagger members injector for Frg_Forum_Third. Each injectMembers call gets one Retrofit API
 * interface from the provider and stores it in the fragment's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_Third_MembersInjector implements MembersInjector<Frg_Forum_Third> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Forum_Third_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Forum_Third> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Forum_Third_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Third instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible from this package. Static so a
   * component can pass an existing instance.
   */
  public static void injectRetrofitApiInterface(Frg_Forum_Third instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
