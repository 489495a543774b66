/*
 * Dagger members injector for Act_CreateFactor: each injectMembers call takes a
 * RetrofitApiInterface from the provider and stores it in the activity through
 * injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CreateFactor_MembersInjector implements MembersInjector<Act_CreateFactor> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CreateFactor_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CreateFactor> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CreateFactor_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CreateFactor instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the inherited retrofitInterface field directly, so that field cannot be private;
   * onCreate reads it to build the ShopPresenter.
   */
  public static void injectRetrofitInterface(Act_CreateFactor instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
