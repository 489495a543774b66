/*
 * Dagger MembersInjector that fills Act_Category's @Inject field. It keeps the
 * RetrofitApiInterface provider given at construction, and injectMembers takes one instance from
 * it and assigns it through the static helper.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Category> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Category_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Category instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Assigns the given instance to retrofitApi directly. The field is public, so no reflection is
   * needed.
   */
  public static void injectRetrofitInterface(Act_Category instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
