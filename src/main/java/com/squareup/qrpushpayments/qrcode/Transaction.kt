/*
 * Identifies a transaction by UUID; expiresAt is nullable, so readers must handle its absence.
 */
package com.squareup.qrpushpayments.qrcode

import java.util.UUID
import org.threeten.bp.Instant

data class Transaction(
  val id: UUID,
  val expiresAt: Instant?
)
