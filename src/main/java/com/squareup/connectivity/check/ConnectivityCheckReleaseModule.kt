/*
 * Dagger module in the app scope that supplies ConnectivityCheck as a RealConnectivityCheck built
 * from the shared OkHttpClient and the resolver's endpoint URL.
 */
package com.squareup.connectivity.check

import com.squareup.dagger.AppScope
import com.squareup.environment.EnvironmentResolver
import dagger.Provides
import dagger.Module
import okhttp3.OkHttpClient
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object ConnectivityCheckReleaseModule {

  @Provides
  fun provideConnectivityCheck(
    okHttpClient: OkHttpClient,
    environmentResolver: EnvironmentResolver
  ): ConnectivityCheck {
    // The URL is read once per provision, and the check keeps it for its lifetime.
    val environment = environmentResolver.endpoint
    return RealConnectivityCheck(okHttpClient, environment.url)
  }
}
