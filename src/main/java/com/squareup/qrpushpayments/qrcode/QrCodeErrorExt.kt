/*
 * Maps a received response that was not accepted onto a QrCodeError. Accepted throws
 * IllegalStateException, so callers may pass only errors or rejections.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.receiving.ReceivedResponse

internal fun ReceivedResponse<*>.toQrCodeError(): QrCodeError =
  when (this) {
    is ReceivedResponse.Error.ClientError -> QrCodeError.ClientError
    // NetworkError is matched by equality rather than by type, because it is a single object.
    ReceivedResponse.Error.NetworkError -> QrCodeError.NetworkError
    is ReceivedResponse.Okay.Rejected -> QrCodeError.Rejected
    is ReceivedResponse.Error.ServerError -> QrCodeError.ServerError
    is ReceivedResponse.Error.SessionExpired -> QrCodeError.SessionExpired
    is ReceivedResponse.Okay.Accepted ->
      throw IllegalStateException(
          "Accepted ReceivedResponse should never map to ShowFailure"
      )
  }
