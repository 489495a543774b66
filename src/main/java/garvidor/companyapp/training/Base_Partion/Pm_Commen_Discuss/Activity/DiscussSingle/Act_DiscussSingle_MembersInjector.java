/*
 * Fills Act_DiscussSingle's public retrofitApi field. injectMembers asks the provider for a value
 * on each call and hands it to the static setter, which can also be called directly with any
 * instance.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_DiscussSingle> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_DiscussSingle_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Writes the field directly with no null check, so whatever the provider returned is stored
   * as-is.
   */
  public static void injectRetrofitInterface(Act_DiscussSingle instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
