/*
 * Injects the dialog's own public retrofitApiInterface field from a Provider, fetching a value on
 * each injectMembers call. Dialog_vote_product.inject then copies that field into
 * retrofitInterface itself.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_vote_product_MembersInjector implements MembersInjector<Dialog_vote_product> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_vote_product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_vote_product> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_vote_product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_vote_product instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes only retrofitApiInterface; the inherited retrofitInterface is left to
   * Dialog_vote_product.inject.
   */
  public static void injectRetrofitApiInterface(Dialog_vote_product instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
