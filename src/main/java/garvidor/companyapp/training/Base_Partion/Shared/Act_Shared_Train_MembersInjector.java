/*
 * Puts a RetrofitApiInterface from a provider into the retrofitApi field of an Act_Shared_Train.
 * injectMembers takes a value from the provider on each call, while the static method sets the
 * field with any value given.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Shared_Train_MembersInjector implements MembersInjector<Act_Shared_Train> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Shared_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Shared_Train> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Shared_Train_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Shared_Train instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Shared_Train instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
