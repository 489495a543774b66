/*
 * Puts a RetrofitApiInterface into the retrofitApi field of a Dialog_Codeoff. create wraps a
 * Provider in a new injector, and injectMembers calls the provider's get once per call and passes
 * that value to the static setter. The setter can also be called on its own with a ready value.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoff_MembersInjector implements MembersInjector<Dialog_Codeoff> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Dialog_Codeoff_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Dialog_Codeoff> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Dialog_Codeoff_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoff instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoff instance, RetrofitApiInterface retrofitApi) {
    // The field is written directly from this class, so it cannot be private in Dialog_Codeoff.
    instance.retrofitApi = retrofitApi;
  }
}
