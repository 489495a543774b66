/*
 * Dagger members injector for Act_CompeleteInfo. injectMembers takes one RetrofitApiInterface from
 * the provider on each call and passes it to the static injectRetrofitInterface, which writes it
 * into the activity.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CompeleteInfo_MembersInjector implements MembersInjector<Act_CompeleteInfo> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CompeleteInfo_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CompeleteInfo> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CompeleteInfo_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CompeleteInfo instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Assigns the activity's field directly, so that field cannot be private; each call replaces
   * whatever value was there before.
   */
  public static void injectRetrofitInterface(Act_CompeleteInfo instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
