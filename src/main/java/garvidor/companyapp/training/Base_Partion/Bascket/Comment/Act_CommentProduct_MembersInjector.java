/*
 * Injects a RetrofitApiInterface into an Act_CommentProduct. The injector keeps a Provider, and
 * each injectMembers call asks that Provider for an instance and passes it to the static helper.
 * The helper writes the instance straight into the activity's retrofitInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CommentProduct_MembersInjector implements MembersInjector<Act_CommentProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CommentProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CommentProduct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CommentProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CommentProduct instance) {
    // get() is called on every injection, so whether two activities share one instance depends on
    // how the Provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_CommentProduct instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
