/*
 * Gives Frg_AllDiscuss its RetrofitApiInterface: injectMembers takes one instance from the
 * provider on each call and assigns it directly to the fragment's retrofitApi field. That field
 * therefore cannot be private, and it is null until injection runs. The static create and
 * injectRetrofitApiInterface let a caller build the injector, or set the field, without going
 * through injectMembers.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_AllDiscuss_MembersInjector implements MembersInjector<Frg_AllDiscuss> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_AllDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_AllDiscuss> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_AllDiscuss_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_AllDiscuss instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_AllDiscuss instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
