/*
 * Fills Dialog_Vote's public retrofitApiInterface field from a Provider. Each injectMembers call
 * asks the Provider for an instance and writes it straight into the field. The static create and
 * injectRetrofitApiInterface methods let callers build an injector or set the field without
 * holding one.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Vote_MembersInjector implements MembersInjector<Dialog_Vote> {
  /**
   * Queried once per injectMembers call, so the scope of the Provider's binding decides whether
   * instances are shared.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Vote_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Vote> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Vote_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Vote instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, which is why Dialog_Vote declares it public.
   */
  public static void injectRetrofitApiInterface(Dialog_Vote instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
