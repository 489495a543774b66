/*
 * A Dagger members injector that sets Act_History_Reagent's retrofitInterface from a provider,
 * asking for a value each time injectMembers runs. The field is assigned directly, so it must stay
 * non-private and visible from this package. Act_History_Reagent.inject depends on this field
 * being set before it builds its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_History_Reagent_MembersInjector implements MembersInjector<Act_History_Reagent> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_History_Reagent_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_History_Reagent> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_History_Reagent_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_History_Reagent instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_History_Reagent instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
