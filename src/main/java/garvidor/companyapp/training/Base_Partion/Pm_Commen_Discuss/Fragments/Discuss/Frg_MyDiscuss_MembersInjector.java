/*
 * Supplies Frg_MyDiscuss with its RetrofitApiInterface: injectMembers gets an instance from the
 * provider each time it is called and writes it straight into the fragment's retrofitApi field.
 * That field stays null until injection runs. The static helpers allow building the injector, or
 * setting the field, without going through injectMembers.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyDiscuss_MembersInjector implements MembersInjector<Frg_MyDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_MyDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_MyDiscuss> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_MyDiscuss_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_MyDiscuss instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_MyDiscuss instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
