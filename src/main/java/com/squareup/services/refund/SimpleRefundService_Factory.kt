/*
 * Builds SimpleRefundService for injection. Each call to get reads a ConnectV2RefundService from
 * its provider and passes it to newInstance, so every call creates a new SimpleRefundService.
 * create only wraps a provider in a factory.
 */
package com.squareup.services.refund

import dagger.internal.Factory
import javax.inject.Provider

class SimpleRefundService_Factory (
  private val service: Provider<ConnectV2RefundService>
) : Factory<SimpleRefundService> {
  override fun get(): SimpleRefundService {
    return newInstance(service.get())
  }

  companion object {
    @JvmStatic
    fun create(service: Provider<ConnectV2RefundService>): SimpleRefundService_Factory {
      return SimpleRefundService_Factory(service)
    }

    @JvmStatic
    fun newInstance(service: ConnectV2RefundService): SimpleRefundService {
      return SimpleRefundService(service)
    }
  }
}
