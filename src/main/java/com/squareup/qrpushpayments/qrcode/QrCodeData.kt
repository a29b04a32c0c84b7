/*
 * A QR code offered to the buyer: its URL, an optional refresh time and the accepted wallets.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.DigitalWallet
import org.threeten.bp.Instant

data class QrCodeData(
  val buyerUrl: BuyerUrl,
  val refreshAt: Instant?,
  val supportedPaymentMethods: List<DigitalWallet>
)
