/*
 * Dagger members injector: injectMembers takes one RetrofitApiInterface from the provider and
 * writes it straight into the fragment's field, which must therefore stay non-private.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyPayments_MembersInjector implements MembersInjector<Frg_MyPayments> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_MyPayments_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_MyPayments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_MyPayments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyPayments instance) {
    // Each injection calls get() once; whether that gives a shared or a fresh instance depends on
    // the provider's binding.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_MyPayments instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApiInterface = retrofitApi;
  }
}
