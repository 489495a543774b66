/*
 * Fills Act_Training_Single's retrofitApi field. The Provider given to create is asked for an
 * instance on every injectMembers call. The static injectRetrofitApiInterface assigns that
 * instance straight to the public field, so it can also be used without a Provider.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Training_Single_MembersInjector implements MembersInjector<Act_Training_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Training_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Training_Single> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Training_Single_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Training_Single instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Training_Single instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
