/*
 * Supplies Act_Login with its RetrofitApiInterface: injectMembers takes one from the Provider and
 * writes it into the activity's retrofitApi field through the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Login_MembersInjector implements MembersInjector<Act_Login> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Login_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Login> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Login_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Login instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * The target field is named retrofitApi, unlike retrofitApiInterface in Act_Activation, though
   * the setter's name follows the latter.
   */
  public static void injectRetrofitApiInterface(Act_Login instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
