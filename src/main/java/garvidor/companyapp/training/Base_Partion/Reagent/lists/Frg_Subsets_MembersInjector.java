/*
 * Gives a Frg_Subsets its RetrofitApiInterface, the field that Frg_ReagentList.onCreateView passes
 * to its presenter. injectMembers takes one from the Provider and stores it through the static
 * setter.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Subsets_MembersInjector implements MembersInjector<Frg_Subsets> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Subsets_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Subsets> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Subsets_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Subsets instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the field declared in Frg_ReagentList; Frg_Subsets has no field of its own.
   */
  public static void injectRetrofitInterface(Frg_Subsets instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
