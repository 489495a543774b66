/*
 * Dagger members injector for WebinarSingleActivity: create wraps a provider, and each
 * injectMembers call asks that provider for a RetrofitApiInterface and stores it in the activity
 * through the static helper. It must run before the activity makes its first request.
 */
package webinar.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarSingleActivity_MembersInjector implements MembersInjector<WebinarSingleActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarSingleActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarSingleActivity> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarSingleActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarSingleActivity instance) {
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(WebinarSingleActivity instance, RetrofitApiInterface retrofitApi) {
    // Assigns the public field directly; the activity's onCreate triggers this through the
    // application component.
    instance.retrofitApiInterface = retrofitApi;
  }
}
