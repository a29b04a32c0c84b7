/*
 * Supplies a ServiceCreator built from a single Retrofit. get() resolves the Retrofit provider,
 * hands the value to RetrofitModule through provideCogsAuthenticatedServiceCreator, and throws a
 * NullPointerException if the module returns null. Which Retrofit arrives depends on the binding
 * wired into the provider, not on this class.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class RetrofitModule_ProvideCogsAuthenticatedServiceCreatorFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ServiceCreator> {
  override fun `get`(): ServiceCreator = provideCogsAuthenticatedServiceCreator(retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>):
        RetrofitModule_ProvideCogsAuthenticatedServiceCreatorFactory =
        RetrofitModule_ProvideCogsAuthenticatedServiceCreatorFactory(retrofit)

    @JvmStatic
    public fun provideCogsAuthenticatedServiceCreator(retrofit: Retrofit): ServiceCreator =
        Preconditions.checkNotNull(RetrofitModule.provideCogsAuthenticatedServiceCreator(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
