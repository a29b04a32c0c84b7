/*
 * Supplies a ServiceCreator by taking a Retrofit from its provider on every get() and passing it
 * to RetrofitModule.provideConnectServiceCreator. The static method performs that call directly
 * and turns a null result into a NullPointerException.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import retrofit2.Retrofit

class RetrofitModule_ProvideConnectServiceCreatorFactory(private val retrofit: javax.inject.Provider<Retrofit>) :
    Factory<ServiceCreator> {
  override fun `get`(): ServiceCreator = provideConnectServiceCreator(retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: javax.inject.Provider<Retrofit>):
        RetrofitModule_ProvideConnectServiceCreatorFactory =
        RetrofitModule_ProvideConnectServiceCreatorFactory(retrofit)

    @JvmStatic
    public fun provideConnectServiceCreator(retrofit: Retrofit): ServiceCreator {
      return Preconditions.checkNotNull(RetrofitModule.provideConnectServiceCreator(retrofit), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
