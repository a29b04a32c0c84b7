package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.Worker
import java.util.UUID

/**
 * States of the secure session workflow; each subtype is a DebugMessage so transitions can be
 * logged.
 */
internal sealed class StandardSecureSessionState : DebugMessage {

  /**
   * Initial state before the secure session feature reports whether it initialized.
   */
  object WaitingForFeatureInit : StandardSecureSessionState()
  /**
   * Terminal for this feature: no FeatureInitialized state follows a failed init.
   */
  object FeatureInitializationFailed : StandardSecureSessionState()

  /**
   * Only reached once feature init succeeded; every session outcome below assumes an initialized
   * feature.
   */
  sealed class FeatureInitialized : StandardSecureSessionState() {
    /** The specified [secureSessionRequest] worker is the specific instance we're waiting for,
     * identified by [workerUuid].
     *
     * @param isRefresh: indicates whether this request refreshes an existing session.
     *
     * @param expirationDetails: if present, the session was valid when it was configured, and
     * an expiration timer was started.
     */
    data class WaitingForServer(
      val secureSessionRequest: Worker<SuccessOrFailure<ByteArray>>,
      val workerUuid: String = UUID.randomUUID().toString(),
      val isRefresh: Boolean,
      val expirationDetails: ExpirationDetails? = null,
    ) : FeatureInitialized()

    /**
     * Entered after the server responds; expirationDetails carries a running expiration timer
     * forward.
     */
    data class WaitingForSecureSession(
      // Tracks whether we're waiting on reader confirmation after sending the server response.
      val waitingOnReaderComms: Boolean = false,
      val expirationDetails: ExpirationDetails? = null,
    ) : FeatureInitialized()

    /**
     * @param expirationDetails: if present, the session was valid when it was configured, and
     * an expiration timer was started.
     */
    data class Valid(
      val expirationDetails: ExpirationDetails? = null,
    ) : FeatureInitialized()

    // Invalid, ReaderTimeout and ServerError store no data.
    object Invalid : FeatureInitialized()
    /**
     * Reader did not confirm the session in time, as distinct from a server-side failure.
     */
    object ReaderTimeout : FeatureInitialized()
    object ServerError : FeatureInitialized()

    /** @param expirationDetails: if present, the session was valid when it was configured, and
     * an expiration timer was started.
     */
    data class InternetDisconnected(
      val expirationDetails: ExpirationDetails? = null,
    ) : FeatureInitialized()

    /**
     * Keeps the reader's denial result so it can be turned into a public Denied readiness via
     * asPublicResult.
     */
    data class Denied(val result: OnSecureSessionResult) : FeatureInitialized()
  }
}
