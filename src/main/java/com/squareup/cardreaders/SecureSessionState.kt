package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.receiving.SuccessOrFailure
import java.util.UUID
import shadow.com.squareup.workflow.Worker

/**
 * Feature setup must succeed before any FeatureInitialized state is reachable;
 * FeatureInitializationFailed is terminal because re-initialization is not possible.
 */
internal sealed class SecureSessionState {
  /** We have not initialized the secure session feature yet. */
  internal object WaitingForFeatureInit : SecureSessionState()

  /**
   * Now we have requested the reader to initialize the feature
   * AND SECURE COMMS HAS BEEN ESTABLISHED AND WORKING, so we are allowed
   * to process a readerInput in order to receive the next [ReaderOutput].
   */
  internal sealed class FeatureInitialized : SecureSessionState() {
    /**
     * Feature setup is done but the reader has not yet asked for a session, so no server request
     * exists.
     */
    internal object WaitingForSecureSession : FeatureInitialized()

    /** The reader has initiated a [request], and we are waiting for the server. */
    internal data class WaitingForServer(
      val secureSessionRequest: Worker<SuccessOrFailure<ByteArray>>,
      val workerUuid: String = UUID.randomUUID().toString()
    ) : FeatureInitialized()

    /** The secure session has been established and no errors have occurred. */
    internal object Valid : FeatureInitialized()

    /** The reader rejected our bytes response for the [request] with [result]. */
    internal data class Denied(
      val result: SecureSessionFeatureOutput.OnSecureSessionResult
    ) : FeatureInitialized()

    /** The reader rejected our bytes response for the [request] but did not send a result. */
    internal object Invalid : FeatureInitialized()

    /** We encountered an error on the server when processing the [request]. */
    internal object ServerError : FeatureInitialized()
  }

  /**
   * A Secure Session could not be established for this reader and, according to [Reader], the feature
   * cannot be re-initialized.
   */
  internal object FeatureInitializationFailed : SecureSessionState()
}
