/*
 * Failure kinds for QR code calls. toQrCodeError never yields TimedOut or UnexpectedResponse.
 */
package com.squareup.qrpushpayments.qrcode

enum class QrCodeError {
  ClientError,
  NetworkError,
  Rejected,
  ServerError,
  SessionExpired,
  TimedOut,
  UnexpectedResponse
}
