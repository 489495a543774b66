/*
 * Sets Act_Single_order's retrofitApiInterface from a Provider: injectMembers asks the provider
 * for a value on every call and passes it to injectRetrofitInterface, which writes the field
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_order_MembersInjector implements MembersInjector<Act_Single_order> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Single_order_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Single_order> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Single_order_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_order instance) {
    injectRetrofitInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field without checks, so the field must be visible to this package and a null
   * argument is stored as null.
   */
  public static void injectRetrofitInterface(Act_Single_order instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
