/*
 * Sets Act_FavProduct's Retrofit API field when the Dagger component injects that activity. Each
 * injectMembers call asks the Provider for one instance and writes it straight into the field.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FavProduct_MembersInjector implements MembersInjector<Act_FavProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavProduct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavProduct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static, so the component can set the field without an injector instance; it assigns
   * retrofitInterface directly.
   */
  public static void injectRetrofitInterface(Act_FavProduct instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
