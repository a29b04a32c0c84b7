package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.payment.PaymentScreen.DeveloperScreen
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal class RealPaymentHandler(
  renderings: Observable<PaymentScreen>,
  override val idempotencyKey: String
) : PaymentHandler {
  private var lastRendering: PaymentScreen? = null
  /**
   * Caches only the latest rendering; cancel and enterManually act on whatever screen is current
   * at the time of the call.
   */
  private val disposable: Disposable = renderings.subscribe {
    lastRendering = it
  }

  /**
   * Returns [PaymentHandler.CancelResult.NOT_CANCELABLE] if we can't cancel the payment.
   */
  override fun cancel(): PaymentHandler.CancelResult {
    val lastRendering = this.lastRendering
    return if (lastRendering is DeveloperScreen) {
      // After a successful cancel, later renderings are no longer recorded, so a second cancel
      // acts on the same last rendering. A cancel that fails keeps following the renderings.
      disposable.dispose()
      lastRendering.onCancel()
      PaymentHandler.CancelResult.CANCELED
    } else {
      PaymentHandler.CancelResult.NOT_CANCELABLE
    }
  }

  /**
   * Returns [PaymentHandler.EnterManuallyResult.CANT_SWITCH_TO_MANUAL] in cases where we
   * can't switch to manual entry, ie, in the middle of a payflow.
   */
  override fun enterManually(): PaymentHandler.EnterManuallyResult {
    val lastRendering = this.lastRendering
    // Manual entry is only possible from a developer screen; any other rendering, or none yet,
    // returns CANT_SWITCH_TO_MANUAL.
    return if (lastRendering is DeveloperScreen) {
      lastRendering.onManualEntryFlow()
      PaymentHandler.EnterManuallyResult.MANUAL_ENTRY_STARTED
    } else {
      PaymentHandler.EnterManuallyResult.CANT_SWITCH_TO_MANUAL
    }
  }

}
