/*
 * Assigns a RetrofitApiInterface to the apiInterface field of a Frg_Type_File, with one provider
 * lookup per injectMembers call. create only wraps the provider, and the static
 * injectRetrofitApiInterface performs the same assignment directly with an instance already at
 * hand.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Type_File_MembersInjector implements MembersInjector<Frg_Type_File> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Type_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Type_File> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Type_File_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Type_File instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Type_File instance, RetrofitApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
