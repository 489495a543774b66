/*
 * Dagger members injector for Act_Single_post_Hashtag. Each injectMembers call draws one Retrofit
 * API interface from the provider and assigns it to the activity's apiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_post_Hashtag_MembersInjector implements MembersInjector<Act_Single_post_Hashtag> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Single_post_Hashtag_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Single_post_Hashtag> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Single_post_Hashtag_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_post_Hashtag instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Unlike the other injectors in this package, the target field here is apiInterface. The field
   * must be visible from this package because it is assigned directly.
   */
  public static void injectRetrofitApiInterface(Act_Single_post_Hashtag instance, RetrofitApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
