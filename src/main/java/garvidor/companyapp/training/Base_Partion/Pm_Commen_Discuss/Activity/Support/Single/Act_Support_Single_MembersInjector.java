/*
 * Dagger members injector for Act_Support_Single. injectMembers takes a value from the provider on
 * each call and writes it into the activity's retrofitApi field through the static helper. That
 * helper can also be called directly with a ready instance.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Support_Single_MembersInjector implements MembersInjector<Act_Support_Single> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Support_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Support_Single> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Support_Single_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Support_Single instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Support_Single instance, RetrofitApiInterface retrofitApi) {
    // Assigns the field directly, so retrofitApi in Act_Support_Single cannot be private.
    instance.retrofitApi = retrofitApi;
  }
}
