/*
 * Sets the hashtag training fragment's retrofitApi field through Dagger's MembersInjector.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectRetrofitApiInterface, which only assigns the field. That static method can also be called
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Hashtag_Train_MembersInjector implements MembersInjector<Frg_Hashtag_Train> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_Train> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_Train_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_Train instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_Train instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
