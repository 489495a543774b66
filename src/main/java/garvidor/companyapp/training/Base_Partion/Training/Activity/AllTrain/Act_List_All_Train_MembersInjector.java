/*
 * Fills Act_List_All_Train's public retrofitApi field from a Provider. Each injectMembers call
 * fetches one instance from the Provider and assigns it directly. The static create and
 * injectRetrofitInterface methods let code build an injector or set the field without holding one.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Train_MembersInjector implements MembersInjector<Act_List_All_Train> {
  /**
   * Queried on every injectMembers call, so its binding's scope decides whether instances are
   * shared.
   */
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_List_All_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_List_All_Train> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_List_All_Train_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Train instance) {
    injectRetrofitInterface(instance, retrofitApiProvider.get());
  }

  /**
   * Relies on Act_List_All_Train declaring retrofitApi public.
   */
  public static void injectRetrofitInterface(Act_List_All_Train instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
