/*
 * Supplies Dagger with the ServiceCreator from
 * RetrofitModule.provideUnauthenticatedProtoServiceCreator, built around a Retrofit pulled from
 * the injected provider, and rejects a null result with NullPointerException.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class RetrofitModule_ProvideUnauthenticatedProtoServiceCreatorFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ServiceCreator> {
  /**
   * Nothing is kept between calls; each get() reads the provider again and rebuilds through
   * RetrofitModule.
   */
  override fun get(): ServiceCreator =
      provideUnauthenticatedProtoServiceCreator(retrofit.get())

  companion object {
    @JvmStatic
    fun create(retrofit: Provider<Retrofit>):
        RetrofitModule_ProvideUnauthenticatedProtoServiceCreatorFactory = RetrofitModule_ProvideUnauthenticatedProtoServiceCreatorFactory(retrofit)

    @JvmStatic
    fun provideUnauthenticatedProtoServiceCreator(retrofit: Retrofit): ServiceCreator =
        Preconditions.checkNotNull(RetrofitModule.provideUnauthenticatedProtoServiceCreator(retrofit),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
