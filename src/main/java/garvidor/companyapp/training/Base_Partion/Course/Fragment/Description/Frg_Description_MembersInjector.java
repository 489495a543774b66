/*
 * Sets the retrofitApi field of a Frg_Description from a provider, so Dagger can fill that public
 * field after the fragment exists. create only wraps the provider. injectMembers takes one
 * RetrofitApiInterface from it per call and assigns it through the static
 * injectRetrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Description_MembersInjector implements MembersInjector<Frg_Description> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Description_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Description> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Description_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Description instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Description instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
