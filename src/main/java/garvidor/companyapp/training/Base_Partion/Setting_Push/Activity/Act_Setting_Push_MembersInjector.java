/*
 * Puts a RetrofitApiInterface from a provider into Act_Setting_Push's retrofitInterface field;
 * that activity's onCreate injects before it makes any request. Each injectMembers call asks the
 * provider for a value again.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Setting_Push_MembersInjector implements MembersInjector<Act_Setting_Push> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Setting_Push_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Setting_Push> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Setting_Push_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Setting_Push instance) {
    injectRetrofitInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Sets the field with whatever value is given, without going through the provider.
   */
  public static void injectRetrofitInterface(Act_Setting_Push instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitInterface = retrofitApi;
  }
}
