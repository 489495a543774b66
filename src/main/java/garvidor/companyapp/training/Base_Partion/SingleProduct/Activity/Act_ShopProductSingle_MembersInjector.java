/*
 * Dagger's member injector for the single shop product screen. It keeps a provider of the Retrofit
 * API interface. On injectMembers it takes an instance from that provider and writes it into the
 * activity's retrofitInterface field. The static inject method does the same assignment with an
 * instance already in hand.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ShopProductSingle_MembersInjector implements MembersInjector<Act_ShopProductSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ShopProductSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ShopProductSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ShopProductSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ShopProductSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ShopProductSingle instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
