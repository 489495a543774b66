/*
 * Gives Act_UserComments its RetrofitApiInterface for Dagger. injectMembers takes one instance
 * from the provider and writes it into the activity's public retrofitApiInterface field. create
 * and the constructor only store the provider, so the provider is queried at each injection and
 * not when the injector is created.
 */
package webinar.UserComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UserComments_MembersInjector implements MembersInjector<Act_UserComments> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UserComments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UserComments> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UserComments_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UserComments instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so that the component can set the field directly; the field must stay public and
   * non-final for this assignment to compile.
   */
  public static void injectRetrofitApiInterface(Act_UserComments instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApiInterface = retrofitApi;
  }
}
