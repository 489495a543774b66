/*
 * Dagger component that builds the networking singletons from AppModule and NetModule and exposes
 * the Retrofit instance. The Builder requires both modules, and the constructor then wires five
 * lazily created providers. Each is a SwitchingProvider wrapped in DoubleCheck, so its value is
 * made once and reused. Asking for Retrofit pulls Gson and OkHttpClient, the client pulls the
 * Cache, and the cache pulls the Application, so the whole chain is built on the first retrofit()
 * call.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private final AppModule appModule;

  private final NetModule netModule;

  private Provider<Application> providesApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerNetComponent(AppModule appModuleParam, NetModule netModuleParam) {
    this.appModule = appModuleParam;
    this.netModule = netModuleParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Values are made lazily, not here, so a provider may refer to another provider field that is
    // assigned later in this method.
    this.providesApplicationProvider = DoubleCheck.provider(new SwitchingProvider<Application>(0));
    this.provideHttpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(1));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(2));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(3));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(4));
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetComponent build() {
      // Throws IllegalStateException naming the module if its setter was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      return new DaggerNetComponent(appModule, netModule);
    }
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The id set in initialize() picks the provider method; dependencies come through the other
      // DoubleCheck providers, so each shared object is still made only once.
      switch (id) {
        case 0: // android.app.Application
        return (T) Preconditions.checkNotNull(appModule.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");

        case 1: // okhttp3.Cache
        return (T) Preconditions.checkNotNull(netModule.provideHttpCache(providesApplicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 2: // com.google.gson.Gson
        return (T) Preconditions.checkNotNull(netModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");

        case 3: // okhttp3.OkHttpClient
        return (T) Preconditions.checkNotNull(netModule.provideOkHttpClient(provideHttpCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

        case 4: // retrofit2.Retrofit
        return (T) Preconditions.checkNotNull(netModule.provideRetrofit(provideGsonProvider.get(), provideOkHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

        // Only ids 0 to 4 are created, so reaching here means initialize() and this switch
        // disagree.
        default: throw new AssertionError(id);
      }
    }
  }
}
