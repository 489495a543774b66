/*
 * Fills Act_MoreTeacher's public retrofitApi field from a Provider. Each injectMembers call asks
 * the Provider for one instance and assigns it directly. The static create and
 * injectRetrofitInterface methods let code build an injector or set the field without holding one.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MoreTeacher_MembersInjector implements MembersInjector<Act_MoreTeacher> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MoreTeacher_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MoreTeacher> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MoreTeacher_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MoreTeacher instance) {
    // The Provider is queried on every call, so its binding's scope decides whether activities
    // share the client.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes to retrofitApi despite the method's name, and relies on the field being public.
   */
  public static void injectRetrofitInterface(Act_MoreTeacher instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
