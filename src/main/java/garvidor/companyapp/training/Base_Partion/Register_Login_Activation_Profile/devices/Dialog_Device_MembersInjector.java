/*
 * Fills the retrofitApiInterface field of a Dialog_Device from a Provider under Dagger's
 * MembersInjector contract. The provider is asked once per injectMembers call, so its scope
 * decides whether clients are shared.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Device_MembersInjector implements MembersInjector<Dialog_Device> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Device_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Device> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Device_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Device instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * This static form lets other injection code set the field without creating an injector.
   */
  public static void injectRetrofitApiInterface(Dialog_Device instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApiInterface = retrofitApi;
  }
}
