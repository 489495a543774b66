/*
 * Sets the learning activity's apiInterface field through Dagger's MembersInjector. injectMembers
 * takes one value from the provider per call and hands it to the static injectRetrofitInterface,
 * which only assigns the field. That static method can also be called directly with a ready
 * instance.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Learning_App_MembersInjector implements MembersInjector<Act_Learning_App> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Learning_App_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Learning_App> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Learning_App_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Learning_App instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Learning_App instance, RetrofitApiInterface retrofitApi) {
    instance.apiInterface = retrofitApi;
  }
}
