/*
 * Gives WebinarCategoryActivity its RetrofitApiInterface for Dagger. injectMembers takes one
 * instance from the provider and writes it into the activity's retrofitApi field. create and the
 * constructor only store the provider, so the provider is queried at each injection and not when
 * the injector is created.
 */
package webinar.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarCategoryActivity_MembersInjector implements MembersInjector<WebinarCategoryActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarCategoryActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarCategoryActivity> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarCategoryActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarCategoryActivity instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so the component can set the field directly; retrofitApi must stay reachable from this
   * package and non-final for this assignment to compile.
   */
  public static void injectRetrofitInterface(WebinarCategoryActivity instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
