/*
 * Sets the retrofitApi field of Act_add_new_address from a provider: injectMembers fetches a value
 * and hands it to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_add_new_address_MembersInjector implements MembersInjector<Act_add_new_address> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_add_new_address_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_add_new_address> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_add_new_address_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_add_new_address instance) {
    // Each call asks the provider again; whether that returns a shared instance depends on how the
    // provider is scoped.
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectRetrofitInterface(Act_add_new_address instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
