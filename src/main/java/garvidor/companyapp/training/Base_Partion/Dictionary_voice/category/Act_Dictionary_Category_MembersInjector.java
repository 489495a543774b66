/*
 * Dagger members injector that sets an Act_Dictionary_Category's retrofitApi field, with
 * injectMembers pulling a value from the stored provider on each call and passing it to the static
 * setter.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Dictionary_Category_MembersInjector
        implements MembersInjector<Act_Dictionary_Category> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Dictionary_Category_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Dictionary_Category> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Dictionary_Category_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Dictionary_Category instance) {
    // get() is called at injection time, not at construction, so the provider decides whether each
    // instance gets a shared object or a new one.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Dictionary_Category instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
