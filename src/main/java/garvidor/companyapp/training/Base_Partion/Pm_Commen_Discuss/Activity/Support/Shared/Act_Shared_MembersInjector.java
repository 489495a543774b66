/*
 * Places a RetrofitApiInterface into Act_Shared's retrofitApi field: injectMembers asks the
 * Provider for a value on each call and hands it to the static injectRetrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Shared_MembersInjector implements MembersInjector<Act_Shared> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Shared_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Shared> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Shared_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Shared instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Shared instance, RetrofitApiInterface retrofitApi) {
    // Direct assignment, so retrofitApi cannot be private in Act_Shared.
    instance.retrofitApi = retrofitApi;
  }
}
