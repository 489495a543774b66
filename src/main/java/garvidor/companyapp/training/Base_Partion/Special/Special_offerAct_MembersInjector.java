/*
 * Sets the retrofitApi field of Special_offerAct from a Provider. injectMembers asks the provider
 * once per call and passes the result to the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Special_offerAct_MembersInjector implements MembersInjector<Special_offerAct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Special_offerAct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Special_offerAct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Special_offerAct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Special_offerAct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Despite the method name, the field written is retrofitApi.
   */
  public static void injectRetrofitInterface(Special_offerAct instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
