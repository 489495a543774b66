/*
 * Dagger members injector for Act_FreeFileList. For each injectMembers it takes one Retrofit API
 * interface from the provider and assigns it to the activity's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Free_File;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FreeFileList_MembersInjector implements MembersInjector<Act_FreeFileList> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_FreeFileList_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_FreeFileList> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_FreeFileList_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_FreeFileList instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Despite its name, this assigns the activity's retrofitApi field. That field must not be
   * private.
   */
  public static void injectRetrofitInterface(Act_FreeFileList instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
