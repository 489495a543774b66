/*
 * Sets the apiInterface field of an Act_User_Favorite from a Provider of RetrofitApiInterface.
 * create wraps the provider in a new injector. Each injectMembers call takes one value from get
 * and passes it to the static injectRetrofitApiInterface, which callers holding a value can also
 * use directly.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_User_Favorite_MembersInjector implements MembersInjector<Act_User_Favorite> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_User_Favorite> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_User_Favorite_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_User_Favorite instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_User_Favorite instance, RetrofitApiInterface apiInterface) {
    // The target field here is named apiInterface, not retrofitApi as in the other screens.
    instance.apiInterface = apiInterface;
  }
}
