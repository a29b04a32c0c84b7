/*
 * Supplies the authenticated ServiceCreator by passing the Retrofit from its single provider to
 * RetrofitModule.provideAuthenticatedServiceCreator and checking that the result is not null.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

public class RetrofitModule_ProvideAuthenticatedServiceCreatorFactory : Factory<ServiceCreator> {
  private val retrofit: Provider<Retrofit>

  public constructor(retrofit: Provider<Retrofit>) {
    this.retrofit = retrofit
  }

  /**
   * The Retrofit provider is resolved on every call, and that provider decides which Retrofit
   * instance is used.
   */
  public override fun `get`(): ServiceCreator =
      provideAuthenticatedServiceCreator(retrofit.`get`())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>): RetrofitModule_ProvideAuthenticatedServiceCreatorFactory =
        RetrofitModule_ProvideAuthenticatedServiceCreatorFactory(retrofit)

    // A null from the module becomes a NullPointerException carrying this message.
    @JvmStatic
    public fun provideAuthenticatedServiceCreator(retrofit: Retrofit): ServiceCreator =
        Preconditions.checkNotNull(RetrofitModule.provideAuthenticatedServiceCreator(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
