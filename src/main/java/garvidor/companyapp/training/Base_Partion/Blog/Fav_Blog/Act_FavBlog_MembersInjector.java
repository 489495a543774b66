/*
 * Sets the retrofitInterface field that Act_FavBlog.inject reads right after the component call:
 * injectMembers takes a value from the Provider and passes it to injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FavBlog_MembersInjector implements MembersInjector<Act_FavBlog> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavBlog_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavBlog> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavBlog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavBlog instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the field directly; Act_FavBlog does not declare it itself, so it is an inherited field
   * reachable on the instance.
   */
  public static void injectRetrofitInterface(Act_FavBlog instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
