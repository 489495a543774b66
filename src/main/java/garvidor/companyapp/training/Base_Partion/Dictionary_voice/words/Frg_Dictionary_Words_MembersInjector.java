/*
 * Assigns a Frg_Dictionary_Words instance its RetrofitApiInterface through Dagger's
 * MembersInjector, asking the stored provider for a value on each injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.words;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Dictionary_Words_MembersInjector implements MembersInjector<Frg_Dictionary_Words> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Dictionary_Words_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Dictionary_Words> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Dictionary_Words_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Dictionary_Words instance) {
    // get() runs on every injection, so whether instances share one RetrofitApiInterface depends
    // on the provider's scoping.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Dictionary_Words instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Direct field assignment requires that field to be non-private and visible from this package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
