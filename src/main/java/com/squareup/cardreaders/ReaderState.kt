package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.analytics.DebugMessage
import io.reactivex.Observable

/**
 * States of [CardreaderWorkflow]: waiting for a connection, initializing the reader over it,
 * the initialized smart or magstripe reader, and tearing down after an LCR failure.
 */
internal sealed class ReaderState : DebugMessage {

  /** No connection yet; [connectionStatus] is the connector's last disconnected status. */
  data class WaitingForConnection(
    val connectionStatus: CardreaderConnectionStatus.Disconnected
  ) : ReaderState()

  /**
   * Connected: the LCR and event workflows are bringing the reader up over the connection's
   * messenger.
   */
  data class InitializingReader(
    val lcrFeatureWorkflow: LcrFeatureWorkflow,
    val readerMessenger: SingleCardreaderMessenger,
    val cardreaderConnectionId: CardreaderConnectionId,
    val readerEventWorkflow: ReaderEventWorkflow,
    val hardwareRevisionId: String?,
    val readerTypeProvider: LcrReaderTypeProvider
  ) : ReaderState()

  /** The LCR reported the reader ready. */
  sealed class ReaderInitialized : ReaderState() {
    abstract val cardreaderConnectionId: CardreaderConnectionId
    abstract val readerType: CardreaderType
    abstract val features: CardreaderFeatures
    abstract val lcrFeatureWorkflow: LcrFeatureWorkflow

    data class SmartReaderInitialized(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val readinessWorkflow: ReaderReadinessWorkflow,
      val messages: Observable<ReaderOutput>,
      val readerMessenger: SingleCardreaderMessenger,
      val readerStatusWorkflow: ReaderStatusWorkflow,
      val readerProperties: ReaderProperties,
      val readerEventWorkflow: ReaderEventWorkflow,
      val coreDumpWorkflow: CoreDumpWorkflow,
    ) : ReaderInitialized()

    /** [hardwareId] stays null until the swipe reader type workflow reports it. */
    data class MagstripeReaderInitialized(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val swipeReaderTypeWorkflow: SwipeReaderTypeWorkflow,
      val readerTypeProvider: LcrReaderTypeProvider,
      val hardwareId: String?,
    ) : ReaderInitialized()
  }

  /** After an LCR failure: the initialized children are dropped before waiting again. */
  object ReaderTearingDown : ReaderState()
}
