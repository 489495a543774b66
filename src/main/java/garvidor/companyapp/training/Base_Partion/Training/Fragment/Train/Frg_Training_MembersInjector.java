/*
 * Gives a Frg_Training its retrofitApi from a Provider of RetrofitApiInterface. create returns a
 * new injector holding the provider. injectMembers takes one value from get per call and passes it
 * to the static injectRetrofitApiInterface, which writes the field and can be used alone.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_MembersInjector implements MembersInjector<Frg_Training> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Training_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Training> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Training_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Training instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Training instance, RetrofitApiInterface retrofitApi) {
    // Direct assignment from outside Frg_Training, so the field needs package or wider access.
    instance.retrofitApi = retrofitApi;
  }
}
