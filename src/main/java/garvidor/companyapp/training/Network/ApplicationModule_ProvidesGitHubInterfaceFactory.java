/*
 * Dagger factory for the API interface: each get() takes a Retrofit from the given provider and
 * passes it to the module's method, and the static helper refuses a null result.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    return providesGitHubInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesGitHubInterfaceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesGitHubInterface(ApplicationModule instance,
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesGitHubInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
