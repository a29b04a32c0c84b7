package com.squareup.qrpushpayments.analytics

import com.squareup.qrpushpayments.qrcode.QrCodeError

/**
 * Service for tracking user journey from QR Code PUSH Payments onboarding.
 */
public interface QrPushPaymentsUserJourneyTracker {

  /**
   * Call this when the QR code journey starts.
   */
  public fun trackQrCodeJourneyStart()

  /**
   * Call this when the QR code is successfully loaded.
   */
  public fun trackQrCodeLoadSuccess()

  /**
   * Call this when the retry load button is tapped on QR Code error scenarios.
   */
  public fun trackQrCodeLoadRetryTapped()

  /**
   * Call this when the QR code fails to load.
   */
  public fun trackQrCodeLoadError(errorCode: QrCodeError)

  /**
   * Call this if/when the QR code journey completes
   * successfully.
   */
  public fun trackQrCodeJourneyComplete()

  /**
   * Call this if/when the QR code journey is canceled by
   * the user.
   */
  public fun trackQrCodeJourneyCancel()

  /**
   * Journey tags.
   */
  public enum class Tag(public val value: String) {
    // The value is the tag string sent to the journey tracker, so renaming it changes what is
    // recorded, not just the Kotlin name.
    QR_CODE_LOADED("qr_code_loaded"),
  }

  /**
   * Journey friction signals.
   */
  public enum class FrictionSignal(public val value: String) {
    /**
     * Sent by trackQrCodeLoadRetryTapped once per tap; repeated taps add repeated signals.
     */
    QR_CODE_RETRY_TAPPED("qr_code_retry_tapped"),
  }

  /**
   * Journey frustration signals.
   */
  public enum class FrustrationSignal(public val value: String) {
    /**
     * Every QrCodeError needs exactly one entry here, because toFrustrationSignal maps each error
     * case to a constant.
     */
    QR_CODE_CLIENT_ERROR("qr_code_client_error"),
    QR_CODE_NETWORK_ERROR("qr_code_network_error"),
    QR_CODE_REJECTED_ERROR("qr_code_rejected_error"),
    QR_CODE_SERVER_ERROR("qr_code_server_error"),
    QR_CODE_SESSION_EXPIRED_ERROR("qr_code_session_expired_error"),
    QR_CODE_TIMEDOUT_ERROR("qr_code_timedout_error"),
    QR_CODE_UNEXPECTED_RESPONSE_ERROR("qr_code_unexpected_response_error"),
  }

  /**
   * Maps the [QrCodeError] to its [FrustrationSignal].
   */
  public fun QrCodeError.toFrustrationSignal(): FrustrationSignal = when (this) {
    // The when has no else branch, so adding a QrCodeError case fails to compile until it is
    // mapped here.
    QrCodeError.ClientError -> FrustrationSignal.QR_CODE_CLIENT_ERROR
    QrCodeError.NetworkError -> FrustrationSignal.QR_CODE_NETWORK_ERROR
    QrCodeError.Rejected -> FrustrationSignal.QR_CODE_REJECTED_ERROR
    QrCodeError.ServerError -> FrustrationSignal.QR_CODE_SERVER_ERROR
    QrCodeError.TimedOut -> FrustrationSignal.QR_CODE_TIMEDOUT_ERROR
    QrCodeError.UnexpectedResponse -> FrustrationSignal.QR_CODE_UNEXPECTED_RESPONSE_ERROR
    QrCodeError.SessionExpired -> FrustrationSignal.QR_CODE_SESSION_EXPIRED_ERROR
  }
}
