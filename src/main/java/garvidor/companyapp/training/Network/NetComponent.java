/*
 * Singleton Dagger component over AppModule and NetModule whose only exposed object is the
 * configured Retrofit.
 */
package garvidor.companyapp.training.Network;

import javax.inject.Singleton;

import dagger.Component;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface NetComponent {

    Retrofit retrofit();
}
