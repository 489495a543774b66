/*
 * Places a RetrofitApiInterface into Act_Message_Single's retrofitApi field: injectMembers asks
 * the Provider for an instance on each call and hands it to the static injectRetrofitInterface,
 * which other code can also call to set the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Message_Single_MembersInjector implements MembersInjector<Act_Message_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Message_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Message_Single> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Message_Single_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Message_Single instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message_Single instance, RetrofitApiInterface retrofitApi) {
    // Plain field assignment, so retrofitApi cannot be private in Act_Message_Single.
    instance.retrofitApi = retrofitApi;
  }
}
