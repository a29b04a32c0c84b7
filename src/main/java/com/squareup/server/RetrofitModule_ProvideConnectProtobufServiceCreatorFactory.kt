/*
 * Turns a provided Retrofit into a ServiceCreator for the Connect protobuf binding by delegating
 * to RetrofitModule.provideConnectProtobufServiceCreator.
 */
package com.squareup.server

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class RetrofitModule_ProvideConnectProtobufServiceCreatorFactory(
  private val retrofit: Provider<Retrofit>
) : Factory<ServiceCreator> {
  override fun `get`(): ServiceCreator = provideConnectProtobufServiceCreator(retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>):
        RetrofitModule_ProvideConnectProtobufServiceCreatorFactory =
        RetrofitModule_ProvideConnectProtobufServiceCreatorFactory(retrofit)

    // Each call reaches the module again with no caching of its own, and a null from the module
    // becomes a NullPointerException carrying this message instead of a null binding.
    @JvmStatic
    public fun provideConnectProtobufServiceCreator(retrofit: Retrofit): ServiceCreator =
        Preconditions.checkNotNull(RetrofitModule.provideConnectProtobufServiceCreator(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
