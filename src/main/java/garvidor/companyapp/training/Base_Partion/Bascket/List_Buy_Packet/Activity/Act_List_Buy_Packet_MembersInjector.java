/*
 * Dagger members injector for Act_List_Buy_Packet: each injectMembers call takes a
 * RetrofitApiInterface from the provider and assigns it through injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_Buy_Packet_MembersInjector implements MembersInjector<Act_List_Buy_Packet> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_Buy_Packet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_Buy_Packet> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_Buy_Packet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_Buy_Packet instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Direct field write, so the activity's retrofitInterface field cannot be private; onCreate uses
   * it to build the ShopPresenter.
   */
  public static void injectRetrofitInterface(Act_List_Buy_Packet instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
