/*
 * Places a RetrofitApiInterface into Act_Support's public retrofitApi field: injectMembers takes a
 * value from the Provider on each call and passes it to the static injectRetrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Support_MembersInjector implements MembersInjector<Act_Support> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Support_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Support> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Support_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Support instance) {
    // Provider.get runs at injection time, not at construction, so the injector can be built
    // before the API instance exists.
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Support instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
