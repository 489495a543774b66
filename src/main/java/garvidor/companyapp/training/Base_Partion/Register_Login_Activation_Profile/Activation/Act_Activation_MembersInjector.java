/*
 * Supplies Act_Activation with its RetrofitApiInterface: injectMembers takes one from the Provider
 * and writes it to the activity's public retrofitApiInterface field via the static setter. The
 * activity then uses that field for its check_code and store_number calls.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Activation_MembersInjector implements MembersInjector<Act_Activation> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Activation_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Activation> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Activation_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Activation instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * The target field is public so this setter can reach it from outside the activity.
   */
  public static void injectRetrofitApiInterface(Act_Activation instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApiInterface = retrofitApi;
  }
}
