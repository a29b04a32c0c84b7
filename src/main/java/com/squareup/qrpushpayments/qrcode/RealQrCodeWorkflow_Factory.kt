/*
 * Lets Dagger build RealQrCodeWorkflow from four dependencies. create wraps their providers into a
 * factory, and get pulls one instance from each provider and passes them to newInstance, which
 * calls the constructor. No instance is cached here, so each get call yields a new workflow unless
 * a scope outside this class caches it.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.analytics.QrPushPaymentsUserJourneyTracker
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealQrCodeWorkflow_Factory(
  private val fetchQrCodeWorkerFactory: Provider<FetchQrCodeWorker.Factory>,
  private val findBuyerWorkerFactory: Provider<FindBuyerWorker.Factory>,
  private val manageExpirationWorkerFactory: Provider<ManageExpirationWorker.Factory>,
  private val qrPushPaymentsUserJourneyTracker: Provider<QrPushPaymentsUserJourneyTracker>,
) : Factory<RealQrCodeWorkflow> {
  /**
   * Calls get on every provider each time, so a fresh workflow is built per call, and the argument
   * order must match RealQrCodeWorkflow's constructor.
   */
  override fun `get`(): RealQrCodeWorkflow = newInstance(fetchQrCodeWorkerFactory.get(),
      findBuyerWorkerFactory.get(), manageExpirationWorkerFactory.get(),
      qrPushPaymentsUserJourneyTracker.get())

  public companion object {
    @JvmStatic
    public fun create(
      fetchQrCodeWorkerFactory: Provider<FetchQrCodeWorker.Factory>,
      findBuyerWorkerFactory: Provider<FindBuyerWorker.Factory>,
      manageExpirationWorkerFactory: Provider<ManageExpirationWorker.Factory>,
      qrPushPaymentsUserJourneyTracker: Provider<QrPushPaymentsUserJourneyTracker>,
    ): RealQrCodeWorkflow_Factory = RealQrCodeWorkflow_Factory(fetchQrCodeWorkerFactory,
        findBuyerWorkerFactory, manageExpirationWorkerFactory, qrPushPaymentsUserJourneyTracker)

    @JvmStatic
    public fun newInstance(
      fetchQrCodeWorkerFactory: FetchQrCodeWorker.Factory,
      findBuyerWorkerFactory: FindBuyerWorker.Factory,
      manageExpirationWorkerFactory: ManageExpirationWorker.Factory,
      qrPushPaymentsUserJourneyTracker: QrPushPaymentsUserJourneyTracker,
    ): RealQrCodeWorkflow = RealQrCodeWorkflow(fetchQrCodeWorkerFactory, findBuyerWorkerFactory,
        manageExpirationWorkerFactory, qrPushPaymentsUserJourneyTracker)
  }
}
