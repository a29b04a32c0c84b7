/*
 * Lists payment flow statuses, with STALE_DIP as a case separate from IDLE and IN_PAYMENT.
 */
package com.squareup.cdx.payment

enum class PaymentStatus {
  IDLE,
  IN_PAYMENT,
  STALE_DIP
}
