/*
 * Fills the retrofitApi field of an Act_Course_Single_New: injectMembers takes one
 * RetrofitApiInterface from retrofitApiProvider on each call and hands it to the static
 * injectRetrofitApiInterface, which only assigns the field.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Course_Single_New_MembersInjector implements MembersInjector<Act_Course_Single_New> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Course_Single_New_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Course_Single_New> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Course_Single_New_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Course_Single_New instance) {
    // The provider is asked again on every injection, so whether instances share one client
    // depends on how that provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Course_Single_New instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
