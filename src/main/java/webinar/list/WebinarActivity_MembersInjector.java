/*
 * Dagger members injector for WebinarActivity: create wraps a provider, and each injectMembers
 * call asks that provider for a RetrofitApiInterface and writes it into the activity through the
 * static helper.
 */
package webinar.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarActivity_MembersInjector implements MembersInjector<WebinarActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarActivity> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarActivity instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(WebinarActivity instance, RetrofitApiInterface retrofitApi) {
    // Assigns the field directly, so WebinarActivity's retrofitApi must stay visible within
    // package webinar.list.
    instance.retrofitApi = retrofitApi;
  }
}
