/*
 * Dagger members injector for the profile fragment: injectMembers takes one RetrofitApiInterface
 * from the provider and assigns the fragment's field directly, so that field must stay
 * non-private.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Profile_MembersInjector implements MembersInjector<Frg_Profile> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Profile_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * A static factory the component can call to get an injector bound to its provider.
   */
  public static MembersInjector<Frg_Profile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Profile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Profile instance) {
    // Calls get() once for each injected instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Profile instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApiInterface = retrofitApi;
  }
}
