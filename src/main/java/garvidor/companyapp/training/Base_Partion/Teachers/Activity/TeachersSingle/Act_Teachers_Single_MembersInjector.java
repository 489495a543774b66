/*
 * Dagger's member injector for the single teacher screen. injectMembers asks the provider for a
 * Retrofit API interface and hands it to the static injector. The static injector stores it in the
 * activity's retrofitApi field, whatever the parameter name in the public method.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Teachers_Single_MembersInjector implements MembersInjector<Act_Teachers_Single> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Teachers_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Teachers_Single> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Teachers_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Teachers_Single instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Teachers_Single instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
