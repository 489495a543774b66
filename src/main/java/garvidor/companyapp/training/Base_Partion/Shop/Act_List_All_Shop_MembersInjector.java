/*
 * Fills the retrofitInterface field of Act_List_All_Shop from a Provider. injectMembers fetches
 * one instance per call and passes it to the static setter, which can also be called on its own.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Shop_MembersInjector implements MembersInjector<Act_List_All_Shop> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Shop_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Shop> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Shop_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Shop instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // how it is bound.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Shop instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
