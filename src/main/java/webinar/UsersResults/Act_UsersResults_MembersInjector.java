/*
 * Gives Act_UsersResults its RetrofitApiInterface for Dagger. injectMembers takes one instance
 * from the provider and writes it into the activity's public retrofitApi field. create and the
 * constructor only store the provider, so the provider is queried at each injection and not when
 * the injector is created.
 */
package webinar.UsersResults;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UsersResults_MembersInjector implements MembersInjector<Act_UsersResults> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UsersResults_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UsersResults> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UsersResults_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UsersResults instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so the component can set the field directly; retrofitApi must stay public and non-final
   * for this assignment to compile.
   */
  public static void injectRetrofitInterface(Act_UsersResults instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
