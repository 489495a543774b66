/*
 * Writes a RetrofitApiInterface into the retrofitApi field of a Frg_Training_Type. The static
 * create wraps a Provider, and injectMembers asks it for a value on every call and forwards that
 * value to injectRetrofitApiInterface. That static method can also set the field by itself when a
 * value is already at hand.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_Type_MembersInjector implements MembersInjector<Frg_Training_Type> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Frg_Training_Type_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Frg_Training_Type> create(Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Frg_Training_Type_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Frg_Training_Type instance) {
    injectRetrofitApiInterface(instance, retrofitApiProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Training_Type instance, RetrofitApiInterface retrofitApi) {
    // Assigned from this class, so the field cannot be private.
    instance.retrofitApi = retrofitApi;
  }
}
