/*
 * Dagger members injector for Dialog_SelectCategory. It keeps a provider of the Retrofit API
 * interface, and each injectMembers call takes one instance from it and assigns it to the dialog's
 * retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_SelectCategory_MembersInjector implements MembersInjector<Dialog_SelectCategory> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Dialog_SelectCategory_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Dialog_SelectCategory> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Dialog_SelectCategory_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Dialog_SelectCategory instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Static, so a component that already has an instance can set the field directly. The field
   * needs at least package access for this assignment to compile.
   */
  public static void injectRetrofitApiInterface(Dialog_SelectCategory instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
