package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Dagger members injector for Act_List_All_Caters. Every injectMembers call gets one Retrofit API
 * interface from the provider and writes it into the activity's retrofitInterface field.
 */
public final class Act_List_All_Caters_MembersInjector implements MembersInjector<Act_List_All_Caters> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Caters_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Caters> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Caters_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Caters instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * The static form lets a component inject an instance it already holds. It assigns the field
   * directly, so that field cannot be private.
   */
  public static void injectRetrofitInterface(Act_List_All_Caters instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
