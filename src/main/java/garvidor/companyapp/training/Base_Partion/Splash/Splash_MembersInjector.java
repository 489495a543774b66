/*
 * Sets the retrofitApi field of Splash from a Provider. injectMembers fetches one instance per
 * call and hands it to the static injectRetrofitInterface. That method writes retrofitApi, not a
 * field named retrofitInterface, so a rename on either side must be matched here.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Splash_MembersInjector
        implements MembersInjector<Splash> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Splash_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Splash> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Splash_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Splash instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
