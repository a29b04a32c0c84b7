package com.squareup.ui.activity

import io.reactivex.Observable

/**
 * Emits each time a refund succeeds.
 */
interface RefundMonitor {
  /**
   * Emits Unit on each successful refund; it carries no refund details.
   */
  fun onSuccessfulRefund(): Observable<Unit>
}
