/*
 * Puts a RetrofitApiInterface from a provider into the retrofitApi field of a Frg_Train. Each
 * injectMembers call asks the provider for a value, so whether fragments share one instance
 * depends on how that provider is scoped.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Train_MembersInjector implements MembersInjector<Frg_Train> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Train> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Train_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Train instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Sets the field with whatever value is given, without going through the provider.
   */
  public static void injectRetrofitApiInterface(Frg_Train instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
