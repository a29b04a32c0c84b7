/*
 * Dagger factory for the module's provideConnectivityCheck binding: get() resolves the
 * OkHttpClient and EnvironmentResolver providers on each call, then delegates to the static
 * helper, which passes the module result through a null check.
 */
package com.squareup.connectivity.check

import com.squareup.environment.EnvironmentResolver
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

public class ConnectivityCheckReleaseModule_ProvideConnectivityCheckFactory(
  private val okHttpClient: Provider<OkHttpClient>,
  private val environmentResolver: Provider<EnvironmentResolver>
) : Factory<ConnectivityCheck> {
  /**
   * The providers are resolved here, when get() runs, not when the factory is created through
   * create.
   */
  public override fun `get`(): ConnectivityCheck =
      provideConnectivityCheck(okHttpClient.get(), environmentResolver.get())

  public companion object {
    @JvmStatic
    public fun create(
      okHttpClient: Provider<OkHttpClient>,
      environmentResolver: Provider<EnvironmentResolver>,
    ): ConnectivityCheckReleaseModule_ProvideConnectivityCheckFactory =
        ConnectivityCheckReleaseModule_ProvideConnectivityCheckFactory(okHttpClient,
        environmentResolver)

    // If the module returns null, checkNotNull throws a NullPointerException with this message,
    // which keeps the non-null ConnectivityCheck contract.
    @JvmStatic
    public fun provideConnectivityCheck(okHttpClient: OkHttpClient,
        environmentResolver: EnvironmentResolver): ConnectivityCheck =
        Preconditions.checkNotNull(ConnectivityCheckReleaseModule.provideConnectivityCheck(okHttpClient,
        environmentResolver), "Cannot return null from a non-@Nullable @Provides method")
  }
}
