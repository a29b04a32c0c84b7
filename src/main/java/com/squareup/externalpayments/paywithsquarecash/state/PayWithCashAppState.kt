/*
 * States of the Pay with Cash QR flow: no QR, QR load error, QR image bytes ready, or a linked
 * buyer.
 */
package com.squareup.externalpayments.paywithsquarecash.state

import shadow.okio.ByteString

sealed class PayWithCashAppState {
  object NoQrAvailable : PayWithCashAppState()
  object ErrorLoadingQr : PayWithCashAppState()
  data class QrAvailable(val qrImage: ByteString) : PayWithCashAppState()
  data class BuyerLinked(val cashAppBuyer: CashAppBuyer) : PayWithCashAppState()
}
