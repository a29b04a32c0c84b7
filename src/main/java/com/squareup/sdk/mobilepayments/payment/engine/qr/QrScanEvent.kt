/*
 * Defines the analytics events logged during an in-person QR payment: when the code is shown, when
 * a buyer scans it, and when it times out. Each subclass passes its fixed event name to the base
 * event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** Analytics events for in-person QR payments. */
internal sealed class QrScanEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /**
   * Every event carries the transaction id, so the events of one payment can be matched.
   */
  abstract val transaction_id: String

  data class QrDisplayedEvent(
    val type: String,
    override val transaction_id: String,
  ) : QrScanEvent(QR_DISPLAYED_EVENT)

  data class QrScannedEvent(
    val time_until_scan: Long,
    override val transaction_id: String,
  ) : QrScanEvent(QR_SCANNED_EVENT)

  data class QrTimedOutEvent(override val transaction_id: String) : QrScanEvent(QR_TIMED_OUT_EVENT)

  private companion object {
    const val QR_DISPLAYED_EVENT = "QR Displayed Event"
    const val QR_SCANNED_EVENT = "QR Scanned Event"
    const val QR_TIMED_OUT_EVENT = "QR Timed Out Event"
  }
}
