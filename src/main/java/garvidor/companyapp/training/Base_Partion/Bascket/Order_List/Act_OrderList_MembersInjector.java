/*
 * Dagger members injector for Act_OrderList: each injectMembers call takes one
 * RetrofitApiInterface from the provider and passes it to injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_OrderList_MembersInjector implements MembersInjector<Act_OrderList> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_OrderList_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_OrderList> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_OrderList_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_OrderList instance) {
    injectRetrofitInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the activity's retrofitApiInterface field directly, so that field cannot be private.
   */
  public static void injectRetrofitInterface(Act_OrderList instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
