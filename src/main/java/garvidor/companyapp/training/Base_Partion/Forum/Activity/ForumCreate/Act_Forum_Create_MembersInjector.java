/*
 * Writes the Retrofit API into Act_Forum_Create's retrofitApi field when the Dagger component
 * injects that activity, asking the Provider once per injectMembers call.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Forum_Create_MembersInjector implements MembersInjector<Act_Forum_Create> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Forum_Create_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Forum_Create> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Forum_Create_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Forum_Create instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Static, so the component can set the field directly. It must run before onCreate builds the
   * presenter from retrofitApi.
   */
  public static void injectRetrofitApiInterface(Act_Forum_Create instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
