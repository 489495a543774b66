/*
 * Fills Act_ForumSingle's retrofitApi from a Provider when the Dagger component injects that
 * activity, with one provider lookup per injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ForumSingle_MembersInjector implements MembersInjector<Act_ForumSingle> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_ForumSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_ForumSingle> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_ForumSingle_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_ForumSingle instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * The method name follows the interface type, not the field, but it assigns retrofitApi.
   */
  public static void injectRetrofitInterface(Act_ForumSingle instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
