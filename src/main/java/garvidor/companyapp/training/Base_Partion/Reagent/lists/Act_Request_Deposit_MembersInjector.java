/*
 * A Dagger members injector that sets Act_Request_Deposit's retrofitInterface from a provider,
 * asking for a value on each injectMembers call. The field is assigned directly, so it must stay
 * non-private and visible from this package. Act_Request_Deposit.inject builds its presenter from
 * that field, so injection has to happen first.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Request_Deposit_MembersInjector implements MembersInjector<Act_Request_Deposit> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Request_Deposit_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Request_Deposit> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Request_Deposit_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Request_Deposit instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Request_Deposit instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
