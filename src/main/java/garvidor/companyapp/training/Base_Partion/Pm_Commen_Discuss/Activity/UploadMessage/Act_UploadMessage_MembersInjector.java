/*
 * Dagger members injector for Act_UploadMessage. injectMembers pulls one RetrofitApiInterface from
 * the provider per call and stores it in the activity's retrofitApi field through the static
 * helper.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UploadMessage_MembersInjector implements MembersInjector<Act_UploadMessage> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_UploadMessage_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_UploadMessage> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_UploadMessage_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_UploadMessage instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Writes Act_UploadMessage.retrofitApi directly, so that field has to be visible from this
   * package.
   */
  public static void injectRetrofitInterface(Act_UploadMessage instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
