/*
 * Builds RealUploadCoordinator instances for Dagger from nine dependencies, including offline
 * storage, a network and system health monitor, the Queuebert service and request factory, and a
 * coroutine context. get() resolves each Provider in constructor order and passes the values to
 * newInstance. create packages providers into a factory, and newInstance accepts already-resolved
 * values for callers that have them.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * The parameter order must match RealUploadCoordinator's constructor. All nine dependency types
 * differ, and applicationId is the only String, so a misordered argument fails to compile instead
 * of silently passing a wrong value.
 */
internal class RealUploadCoordinator_Factory(
  private val offlineStorage: Provider<OfflineStorage>,
  private val networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
  private val queuebertService: Provider<QueuebertService>,
  private val merchantLocationProvider: Provider<MerchantLocationProvider>,
  private val queuebertRequestFactory: Provider<CreateQueuebertRequestFactory>,
  private val ioContext: Provider<CoroutineContext>,
  private val applicationId: Provider<String>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<RealUploadCoordinator> {
  /**
   * Every call reads all nine providers again and builds a new coordinator. Whether ioContext or
   * any other dependency is shared between coordinators depends on how its provider is bound.
   */
  public override fun `get`(): RealUploadCoordinator = newInstance(offlineStorage.`get`(),
      networkAndSystemHealthMonitor.`get`(), queuebertService.`get`(),
      merchantLocationProvider.`get`(), queuebertRequestFactory.`get`(), ioContext.`get`(),
      applicationId.`get`(), dateTimeFormat.`get`(), analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      offlineStorage: Provider<OfflineStorage>,
      networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
      queuebertService: Provider<QueuebertService>,
      merchantLocationProvider: Provider<MerchantLocationProvider>,
      queuebertRequestFactory: Provider<CreateQueuebertRequestFactory>,
      ioContext: Provider<CoroutineContext>,
      applicationId: Provider<String>,
      dateTimeFormat: Provider<DateTimeFormat>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
    ): RealUploadCoordinator_Factory = RealUploadCoordinator_Factory(offlineStorage,
        networkAndSystemHealthMonitor, queuebertService, merchantLocationProvider,
        queuebertRequestFactory, ioContext, applicationId, dateTimeFormat, analytics)

    // get() funnels through this method, so this is the one constructor call to update if
    // RealUploadCoordinator's parameters change.
    @JvmStatic
    public fun newInstance(
      offlineStorage: OfflineStorage,
      networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
      queuebertService: QueuebertService,
      merchantLocationProvider: MerchantLocationProvider,
      queuebertRequestFactory: CreateQueuebertRequestFactory,
      ioContext: CoroutineContext,
      applicationId: String,
      dateTimeFormat: DateTimeFormat,
      analytics: MobilePaymentsSdkAnalytics,
    ): RealUploadCoordinator = RealUploadCoordinator(offlineStorage, networkAndSystemHealthMonitor,
        queuebertService, merchantLocationProvider, queuebertRequestFactory, ioContext,
        applicationId, dateTimeFormat, analytics)
  }
}
