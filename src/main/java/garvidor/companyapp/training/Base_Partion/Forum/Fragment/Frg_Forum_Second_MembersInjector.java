/*
 * Dagger members injector for Frg_Forum_Second. On each injectMembers it pulls one Retrofit API
 * interface from its provider and writes it into the fragment's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_Second_MembersInjector implements MembersInjector<Frg_Forum_Second> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Forum_Second_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Forum_Second> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Forum_Second_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Second instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's retrofitApi must not be private. Callable
   * statically with an instance already in hand.
   */
  public static void injectRetrofitApiInterface(Frg_Forum_Second instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
