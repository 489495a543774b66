/*
 * Dagger MembersInjector for Act_Category_Single. It holds a RetrofitApiInterface provider, and
 * injectMembers pulls one instance from it and passes it to the static helper, which writes the
 * activity's public retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_Single_MembersInjector implements MembersInjector<Act_Category_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Category_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Category_Single> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Category_Single_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Category_Single instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Performs the assignment only. Callers that already hold an instance can use it without going
   * through a provider.
   */
  public static void injectRetrofitApiInterface(Act_Category_Single instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
