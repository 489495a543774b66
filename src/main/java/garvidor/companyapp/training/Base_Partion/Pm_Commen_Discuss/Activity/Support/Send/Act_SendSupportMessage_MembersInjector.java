/*
 * Places a RetrofitApiInterface into Act_SendSupportMessage's public retrofitApi field:
 * injectMembers pulls an instance from the Provider each time it runs and passes it to the static
 * injectRetrofitInterface, which can also set the field on its own.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_SendSupportMessage_MembersInjector implements MembersInjector<Act_SendSupportMessage> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_SendSupportMessage_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_SendSupportMessage> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_SendSupportMessage_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_SendSupportMessage instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Act_SendSupportMessage instance, RetrofitApiInterface retrofitApi) {
    // Direct assignment, overwriting whatever value the field held.
    instance.retrofitApi = retrofitApi;
  }
}
