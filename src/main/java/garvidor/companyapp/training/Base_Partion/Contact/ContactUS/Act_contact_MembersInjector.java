/*
 * Acts as a Dagger MembersInjector that sets the retrofitApi field of an Act_contact from a
 * Provider of RetrofitApiInterface. injectMembers asks the provider for a value on each call, and
 * the static injectRetrofitInterface writes a given value directly.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_contact_MembersInjector implements MembersInjector<Act_contact> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_contact_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_contact> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_contact_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_contact instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_contact instance, RetrofitApiInterface retrofitApi) {
    // This is a direct field write, so retrofitApi must not be private in Act_contact.
    instance.retrofitApi = retrofitApi;
  }
}
