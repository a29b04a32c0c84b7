package com.squareup.qrpushpayments.buyerlink

import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import okio.ByteString
import org.threeten.bp.Duration

/**
 * Utility to load a QR code image for a buyer auth URL response.
 */
interface QrCodeHelper {
  /**
   * Awaits [response] and returns the QR code image for it, either as sent by the server or
   * generated locally, depending on the rendering configured for [type].
   */
  suspend fun loadQrImage(
    response: Single<SuccessOrFailure<GetBuyerAuthUrlResponse>>,
    type: PushPaymentType
  ): QrCodeResponse

  /**
   * Response when requesting a QR code. On success, [imageBytes] holds the contents of the QR code
   * image and [expiresIn] indicates when the QR code expires. On failure, [reason] holds a cause
   * for the failure.
   */
  sealed class QrCodeResponse {
    /**
     * @property imageBytes bytes for the QR code image.
     */
    data class Success(
      val imageBytes: ByteString,
      val imageUrl: String,
      val expiresIn: Duration
    ) : QrCodeResponse()

    /**
     * @property reason reason for failure.
     */
    data class Failure(val reason: QrCodeErrorReason) : QrCodeResponse() {
      /**
       * Each value is a Failure cause. The first four come from the service response's error kind,
       * and QR_CODE_GENERATION_ERROR comes from local rendering.
       */
      enum class QrCodeErrorReason {
        /**
         * A rejected response is reported as SERVER_ERROR, so SERVER_ERROR covers more than
         * ServerError.
         */
        NETWORK_ERROR, SERVER_ERROR, CLIENT_ERROR, SESSION_EXPIRED, QR_CODE_GENERATION_ERROR
      }
    }
  }
}
