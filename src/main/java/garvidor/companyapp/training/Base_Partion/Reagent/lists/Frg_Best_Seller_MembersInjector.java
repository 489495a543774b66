/*
 * Gives a Frg_Best_Seller its RetrofitApiInterface. injectMembers takes a value from the held
 * Provider each time it is called and writes it into the fragment's public retrofitInterface field
 * through the static setter, which can also be called directly with an instance in hand.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Best_Seller_MembersInjector implements MembersInjector<Frg_Best_Seller> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Best_Seller_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Best_Seller> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Best_Seller_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Best_Seller instance) {
    // Provider.get() runs on every injection, so whether two fragments share one instance depends
    // on how the Provider was bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Best_Seller instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
