/*
 * Builds a ServerCompleted proto from a QR code's wallet payment data, renders it as JSON with the
 * serializer's Gson adapter, and returns the Base64 of those bytes behind the scte: prefix as a
 * payment source id.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.sdk.mobilepayments.payment.WalletBrand

internal class ServerCompletedSource(
  private val base64Encoder: Base64Encoder,
  private val jsonSerializer: WireJsonSerializer,
  private val qrPaymentData: QrPaymentData
) {

  companion object {
    private const val SOURCE_ID_PREFIX = "scte:"
  }
  /** Encodes the ServerCompleted data provided from the QR code */
  fun toBase64String(): String {
    val serverCompleted = ServerCompleted.Builder().apply {
      transaction_id(qrPaymentData.transactionId)
      brand(qrPaymentData.brand.toServerCompletedBrand())
      // Only Cash App payments set server_completed_version; other brands leave it unset.
      if (qrPaymentData.brand == WalletBrand.CashApp) {
        server_completed_version(ServerCompleted.ServerCompletedVersion.CASH_APP_V1)
      }
      preauth_idempotency_key(qrPaymentData.preauthIdempotencyKey)
    }.build()

    val adapter = jsonSerializer.gson.getAdapter(ServerCompleted::class.java)
    val json = adapter.toJson(serverCompleted)
    val qrAuthData = json.toByteArray()
    return SOURCE_ID_PREFIX + base64Encoder.encode(qrAuthData)
  }
}
