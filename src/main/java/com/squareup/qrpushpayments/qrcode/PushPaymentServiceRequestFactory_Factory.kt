/*
 * Supplies PushPaymentServiceRequestFactory instances, resolving the PushPaymentService from its
 * provider each time one is requested.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.service.PushPaymentService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class PushPaymentServiceRequestFactory_Factory(
  private val service: Provider<PushPaymentService>
) : Factory<PushPaymentServiceRequestFactory> {

  override fun get(): PushPaymentServiceRequestFactory {
    // Each get asks the provider again, so whether instances share a service depends on the
    // provider.
    return newInstance(service.get())
  }

  companion object {
    @JvmStatic
    fun create(service: Provider<PushPaymentService>): PushPaymentServiceRequestFactory_Factory {
      return PushPaymentServiceRequestFactory_Factory(service)
    }

    /**
     * Builds directly from an already resolved service, without any provider.
     */
    @JvmStatic
    fun newInstance(service: PushPaymentService): PushPaymentServiceRequestFactory {
      return PushPaymentServiceRequestFactory(service)
    }
  }
}
