package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.analytics.DebugMessage

/**
 * State of a record interaction (read, write or erase) on a cardreader, in the order the
 * [CardreaderRecordWorkflow] goes through them.
 */
sealed class CardreaderRecordState : DebugMessage {
  /**
   * Null only while the reader is not known yet; once the record is started or cancelling every
   * state holds one.
   */
  abstract val reader: ConnectedSmart?

  /** Whether the reader ends a cancelled record at once, without an OnRecordRequestComplete. */
  abstract val supportsImmediateCancel: Boolean

  /** The reader's STS capabilities are being queried. */
  data class QueryingCapabilities(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int = 0
  ) : CardreaderRecordState()

  /** The reader was not ready to tell its capabilities; they are queried again after a delay. */
  data class AwaitingReaderReadiness(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int
  ) : CardreaderRecordState()

  /** Deciding, from the capabilities, whether the merchant ID secret can be used. */
  data class EvaluatingFeatures(
    override val reader: ConnectedSmart?,
    val readerSupportsRecordPayments: Boolean,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  /** Asking the reader whether record v2 is enabled. */
  data class EnsuringRecordV2(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  /** Ready to send the record request to the reader. */
  data class WaitingToStart(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean
  ) : CardreaderRecordState()

  /** The record request was sent; the reader's result and MID requests are awaited. */
  data class Started(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean,
    val merchantIdSecret: ByteArray?
  ) : CardreaderRecordState() {
    override fun safeToString() = "Started(canUseSecureStorage=$canUseSecureStorage)"
  }

  /** The record cannot go on; only a cancel from the caller is awaited. */
  data class AwaitingCancellation(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  /** The record is being cancelled on the reader. */
  data class Cancelling(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean,
    val didUseSecureStorage: Boolean
  ) : CardreaderRecordState()
}
