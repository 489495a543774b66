/*
 * Puts a RetrofitApiInterface into a Dialog_EditProfile by taking one from a Provider, under
 * Dagger's MembersInjector contract. The provider is asked again on each injectMembers call, so
 * its scope decides whether dialogs share one client.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_EditProfile_MembersInjector implements MembersInjector<Dialog_EditProfile> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_EditProfile_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_EditProfile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_EditProfile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_EditProfile instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_EditProfile instance, RetrofitApiInterface retrofitApi) {
    // The field is assigned directly, so retrofitApiInterface must stay visible from this package
    // in Dialog_EditProfile.
    instance.retrofitApiInterface = retrofitApi;
  }
}
