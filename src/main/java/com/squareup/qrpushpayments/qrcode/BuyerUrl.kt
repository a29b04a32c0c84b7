/*
 * Models the buyer link as either a URL string or QR image bytes.
 */
package com.squareup.qrpushpayments.qrcode

import okio.ByteString

sealed interface BuyerUrl {
  data class Text(val url: String) : BuyerUrl
  data class QrCode(val imageBytes: ByteString) : BuyerUrl
}
