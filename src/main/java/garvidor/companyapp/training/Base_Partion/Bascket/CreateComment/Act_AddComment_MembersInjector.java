/*
 * Dagger members injector for Act_AddComment: each injectMembers call takes a RetrofitApiInterface
 * from the provider and hands it to injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_AddComment_MembersInjector implements MembersInjector<Act_AddComment> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_AddComment_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_AddComment> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_AddComment_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_AddComment instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Writes the activity's retrofitApi field directly, so that field cannot be private.
   */
  public static void injectRetrofitInterface(Act_AddComment instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
