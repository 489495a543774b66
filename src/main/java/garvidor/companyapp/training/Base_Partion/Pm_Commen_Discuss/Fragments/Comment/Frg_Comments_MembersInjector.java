/*
 * Gives Frg_Comments its RetrofitApiInterface: each injectMembers call asks the provider for an
 * instance and writes it straight into the fragment's retrofitApi field. That field must therefore
 * not be private, and it stays null until injection has run.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Comments_MembersInjector implements MembersInjector<Frg_Comments> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Comments_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Comments> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Comments_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Comments instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Comments instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
