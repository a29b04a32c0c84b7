/*
 * Turns the awaited result of a buyer auth URL request into a QrCodeResponse for a payment type.
 * On success it picks an expiry and a URL. It then either wraps the QR bytes sent by the server or
 * asks QrCodeGenerator to render the URL, depending on the QrRendering that
 * PushPaymentTypePropertiesFactory gives for the type. On failure it logs what was received and
 * maps its kind to a QrCodeErrorReason. Both the request Single and the generator call are awaited
 * inside the suspend function, so the caller's coroutine waits for each in turn.
 */
package com.squareup.qrpushpayments.buyerlink

import com.squareup.dagger.ActivityScope
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.qrcodegenerator.QrCodeGenerator
import com.squareup.qrcodegenerator.service.QrCodeResult
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering.Local
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering.Remote
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.CLIENT_ERROR
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.NETWORK_ERROR
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.SERVER_ERROR
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.SESSION_EXPIRED
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Okay.Accepted
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import logcat.LogPriority
import logcat.logcat
import okio.ByteString.Companion.toByteString
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Contributed as the QrCodeHelper binding in ActivityScope, so code injecting QrCodeHelper there
 * receives this class.
 */
@ContributesBinding(ActivityScope::class)
class RealQrCodeHelper @Inject constructor(
  private val qrCodeGenerator: QrCodeGenerator,
  private val propertiesFactory: PushPaymentTypePropertiesFactory,
) : QrCodeHelper {
  override suspend fun loadQrImage(
    response: Single<SuccessOrFailure<GetBuyerAuthUrlResponse>>,
    type: PushPaymentType
  ): QrCodeResponse {
    // The rendering mode from these properties is consulted only on the success branch; failure
    // mapping ignores it.
    val properties = propertiesFactory.propertiesFor(type)
    return when (val gbauResponse = response.await()) {
      is SuccessOrFailure.HandleSuccess -> {
        // An expires_in of 120 gives a Duration of 120 seconds, while a missing value falls back
        // to DEFAULT_QR_EXPIRATION, which is 90 seconds.
        val expiresIn = gbauResponse.response.expires_in?.seconds ?: DEFAULT_QR_EXPIRATION
        // Prefer the customizable image URL when the server sends a non-empty one.
        val customUrl = gbauResponse.response.cash_app_customizable_qr_image_url
        // The chosen URL is returned in Success in both modes, and with Local rendering it is also
        // the text encoded into the image.
        val authUrl = if (!customUrl.isNullOrEmpty()) customUrl else gbauResponse.response.auth_url!!

        // Remote passes the server's qr_code bytes through unchanged, while Local ignores them and
        // renders authUrl with the configured appearance.
        when (properties.qrRendering) {
          is Remote -> QrCodeResponse.Success(
            gbauResponse.response.qr_code.toByteArray().toByteString(), authUrl, expiresIn
          )
          is Local -> {
            // A generator failure becomes QR_CODE_GENERATION_ERROR, and the generator's own reason
            // is only logged, never returned to the caller.
            when (val response = qrCodeGenerator.generate(
              authUrl,
              (properties.qrRendering as Local).appearance
            ).await()) {
              is QrCodeResult.Success -> QrCodeResponse.Success(response.qrCode.toByteString(), authUrl, expiresIn)
              is QrCodeResult.Failure -> {
                logcat(LogPriority.ERROR) { "Error generating QR code: ${response.reason}" }
                QrCodeResponse.Failure(QrCodeResponse.Failure.QrCodeErrorReason.QR_CODE_GENERATION_ERROR)
              }
            }
          }
        }
      }
      is SuccessOrFailure.ShowFailure -> {
        // The full received response is logged, but only its category reaches the caller.
        logcat(LogPriority.ERROR) { "Error getting QR code: ${gbauResponse.received}" }
        // The mapping is exhaustive over ReceivedResponse. An Accepted arriving here throws
        // IllegalStateException instead of producing a reason.
        QrCodeResponse.Failure(
          reason = when (val received = gbauResponse.received) {
            is ReceivedResponse.Error -> when (received) {
              // Each Error subtype maps to its matching reason, and a Rejected reply is reported
              // as SERVER_ERROR.
              ReceivedResponse.Error.NetworkError -> NETWORK_ERROR
              is ReceivedResponse.Error.ServerError -> SERVER_ERROR
              is ReceivedResponse.Error.ClientError -> CLIENT_ERROR
              is ReceivedResponse.Error.SessionExpired -> SESSION_EXPIRED
            }
            is ReceivedResponse.Okay -> when (received) {
              is Rejected -> SERVER_ERROR
              is Accepted -> error("Accepted ReceivedResponse should never map to ShowFailure")
            }
          }
        )
      }
    }
  }

  /**
   * Built with the Int.seconds extension, which gives Duration.ofSeconds(90).
   */
  companion object {
    // Expiration to assume for QR codes if the response from the server does not contain an
    // expiration time.
    val DEFAULT_QR_EXPIRATION = 90.seconds
  }
}
