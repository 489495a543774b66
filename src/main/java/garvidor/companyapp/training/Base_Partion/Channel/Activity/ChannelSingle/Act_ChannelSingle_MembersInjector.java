/*
 * Dagger MembersInjector for Act_ChannelSingle. On injectMembers it pulls one RetrofitApiInterface
 * from the stored provider and passes it to the static helper, which assigns it to the activity's
 * retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ChannelSingle_MembersInjector implements MembersInjector<Act_ChannelSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Performs the assignment only. The target field on the activity is named retrofitApiInterface,
   * not retrofitInterface.
   */
  public static void injectRetrofitInterface(Act_ChannelSingle instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
