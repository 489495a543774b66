/*
 * Dagger module that builds the app's API interface from the Retrofit instance, scoped to
 * RetrofitScope.
 */
package garvidor.companyapp.training.Network;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApplicationModule {

    @Provides
    @RetrofitScope
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}
