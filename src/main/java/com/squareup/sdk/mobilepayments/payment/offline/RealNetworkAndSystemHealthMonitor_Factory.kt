/*
 * Builds RealNetworkAndSystemHealthMonitor instances for Dagger from six providers: connectivity,
 * an IO coroutine context, the queuebert and payment health status services, analytics and the
 * outage observer. The factory stores only the providers. Each get call resolves all six and
 * passes them to newInstance, which calls the constructor with the arguments in the same order.
 * create wraps a set of providers in a new factory. The companion functions are JvmStatic, so Java
 * callers can reach them without going through the Companion reference.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.PaymentHealthStatusService
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

internal class RealNetworkAndSystemHealthMonitor_Factory(
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val ioContext: Provider<CoroutineContext>,
  private val queuebertService: Provider<QueuebertService>,
  private val paymentHealthStatusService: Provider<PaymentHealthStatusService>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val outageObserver: Provider<OutageObserver>
) : Factory<RealNetworkAndSystemHealthMonitor> {

  /**
   * Providers are resolved on every call, not at construction. Whether repeated calls share
   * dependency instances therefore depends on how each provider is scoped.
   */
  override fun get(): RealNetworkAndSystemHealthMonitor {
    return newInstance(
        connectivityMonitor.get(),
        ioContext.get(),
        queuebertService.get(),
        paymentHealthStatusService.get(),
        analytics.get(),
        outageObserver.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      connectivityMonitor: Provider<ConnectivityMonitor>,
      ioContext: Provider<CoroutineContext>,
      queuebertService: Provider<QueuebertService>,
      paymentHealthStatusService: Provider<PaymentHealthStatusService>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      outageObserver: Provider<OutageObserver>
    ): RealNetworkAndSystemHealthMonitor_Factory {
      return RealNetworkAndSystemHealthMonitor_Factory(
          connectivityMonitor,
          ioContext,
          queuebertService,
          paymentHealthStatusService,
          analytics,
          outageObserver
      )
    }

    /**
     * Builds the monitor from dependencies that are already resolved, without providers. The
     * argument order must match the constructor's parameter order.
     */
    @JvmStatic
    fun newInstance(
      connectivityMonitor: ConnectivityMonitor,
      ioContext: CoroutineContext,
      queuebertService: QueuebertService,
      paymentHealthStatusService: PaymentHealthStatusService,
      analytics: MobilePaymentsSdkAnalytics,
      outageObserver: OutageObserver
    ): RealNetworkAndSystemHealthMonitor {
      return RealNetworkAndSystemHealthMonitor(
          connectivityMonitor,
          ioContext,
          queuebertService,
          paymentHealthStatusService,
          analytics,
          outageObserver
      )
    }
  }
}
