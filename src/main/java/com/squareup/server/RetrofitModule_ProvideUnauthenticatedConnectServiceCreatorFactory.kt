/*
 * Provides Dagger with the ServiceCreator that
 * RetrofitModule.provideUnauthenticatedConnectServiceCreator builds from a Retrofit taken from the
 * injected provider, failing with NullPointerException if that method returns null.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class RetrofitModule_ProvideUnauthenticatedConnectServiceCreatorFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ServiceCreator> {
  /**
   * Fetches the Retrofit from its provider on every call and passes it through the null-checked
   * static method.
   */
  override fun get(): ServiceCreator =
      provideUnauthenticatedConnectServiceCreator(retrofit.get())

  companion object {
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>):
        RetrofitModule_ProvideUnauthenticatedConnectServiceCreatorFactory = RetrofitModule_ProvideUnauthenticatedConnectServiceCreatorFactory(retrofit)

    @JvmStatic
    fun provideUnauthenticatedConnectServiceCreator(retrofit: Retrofit): ServiceCreator =
        Preconditions.checkNotNull(RetrofitModule.provideUnauthenticatedConnectServiceCreator(retrofit),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
