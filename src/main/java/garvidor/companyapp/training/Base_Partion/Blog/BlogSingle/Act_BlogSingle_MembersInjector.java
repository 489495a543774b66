/*
 * Sets Act_BlogSingle's retrofitApi field: injectMembers asks the Provider for a value each time
 * and passes it to the static injectRetrofitInterface, which can also be called directly with a
 * chosen instance.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_BlogSingle_MembersInjector implements MembersInjector<Act_BlogSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_BlogSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_BlogSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_BlogSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BlogSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A direct field write, so the target field must be reachable from this package.
   */
  public static void injectRetrofitInterface(Act_BlogSingle instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
