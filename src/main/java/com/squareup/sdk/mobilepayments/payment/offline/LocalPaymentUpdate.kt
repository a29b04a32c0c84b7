/*
 * One change to a stored payment, keyed by clientIdPrimaryKey. Every other field defaults to
 * NoUpdate or false, so callers set only what changes.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime

internal data class LocalPaymentUpdate(
  val clientIdPrimaryKey: String,
  val newServerPaymentId: PropertyUpdate<String?> = PropertyUpdate.NoUpdate(),
  val newUploadedAt: PropertyUpdate<LocalDateTime?> = PropertyUpdate.NoUpdate(),
  val newStatus: PropertyUpdate<Payment.OfflineStatus> = PropertyUpdate.NoUpdate(),
  val removeEncryptedPayload: Boolean = false,
  val enrollForVerification: Boolean = false,
)
