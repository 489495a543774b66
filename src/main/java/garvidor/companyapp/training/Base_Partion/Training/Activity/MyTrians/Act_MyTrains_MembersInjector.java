/*
 * Fills Act_MyTrains's retrofitApi field for Dagger. create wraps a Provider, and each
 * injectMembers call asks that provider for an instance. It hands the instance to the static
 * injectRetrofitInterface, which writes the field directly, so the field must not be private.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MyTrains_MembersInjector implements MembersInjector<Act_MyTrains> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_MyTrains_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_MyTrains> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_MyTrains_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_MyTrains instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Act_MyTrains instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
