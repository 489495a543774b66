/*
 * Sets the apiInterface field of an Act_Register to a RetrofitApiInterface taken from a Provider,
 * for Dagger's MembersInjector. get() runs once for each injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Register_MembersInjector implements MembersInjector<Act_Register> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Register_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Register> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Register_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Register instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Register instance, RetrofitApiInterface retrofitApi) {
    // The field written is apiInterface, not the name the method suggests. Renaming that field in
    // Act_Register means changing this line too.
    instance.apiInterface = retrofitApi;
  }
}
