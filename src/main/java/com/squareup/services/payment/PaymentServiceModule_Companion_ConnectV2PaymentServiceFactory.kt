/*
 * Supplies ConnectV2PaymentService through Dagger's Factory contract. On each get it pulls
 * Retrofit from its provider and delegates to the companion method of PaymentServiceModule. The
 * static create and connectV2PaymentService let callers build the factory or run the provision
 * directly.
 */
package com.squareup.services.payment

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

public class PaymentServiceModule_Companion_ConnectV2PaymentServiceFactory(
  private val serviceCreator: Provider<Retrofit>,
) : Factory<ConnectV2PaymentService> {
  public override fun `get`(): ConnectV2PaymentService =
      connectV2PaymentService(serviceCreator.get())

  public companion object {
    @JvmStatic
    public fun create(serviceCreator: Provider<Retrofit>):
        PaymentServiceModule_Companion_ConnectV2PaymentServiceFactory =
        PaymentServiceModule_Companion_ConnectV2PaymentServiceFactory(serviceCreator)

    // Throws, with the given message, if the module method returns null.
    @JvmStatic
    public fun connectV2PaymentService(serviceCreator: Retrofit): ConnectV2PaymentService =
        Preconditions.checkNotNull(PaymentServiceModule.connectV2PaymentService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
