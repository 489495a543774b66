/*
 * Sets Act_Message's public retrofitApi field. injectMembers takes a value from the provider on
 * each call, while the static setter assigns a given instance directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Message_MembersInjector implements MembersInjector<Act_Message> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Message_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Message> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Message_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Message instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message instance, RetrofitApiInterface retrofitApi) {
    // No null check: whatever the provider returns, null included, is stored as-is.
    instance.retrofitApi = retrofitApi;
  }
}
