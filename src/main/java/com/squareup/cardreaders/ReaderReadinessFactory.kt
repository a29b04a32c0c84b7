/*
 * Assembles one ReaderReadinessWorkflow for a single card reader connection from child workflows
 * for firmware update, secure session readiness, secure session revocation and stale dips. Shared
 * dependencies arrive through the constructor, while create takes everything tied to one
 * connection. Every child receives the same messenger, and each named logger is tagged with its
 * workflow name, the reader identifier and the connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor

import javax.inject.Inject

/**
 * Holds only factories and shared state, so one instance can serve many connections, with create
 * called once per reader.
 */
class ReaderReadinessFactory @Inject constructor(
  private val firmwareUpdateWorkflowFactory: FirmwareUpdateWorkflowFactory,
  private val loggerFactory: StateLoggerFactory,
  private val secureSessionWorkflowFactory: SecureSessionWorkflowFactory,
  private val secureSessionReadinessWorkflowFactory: SecureSessionReadinessWorkflow.Factory,
  private val secureSessionRevocationWorkflowFactory: SecureSessionRevocationWorkflow.Factory,
  private val v2InPaymentState: V2InPaymentState,
  private val tcpBranFeatureFlag: TcpBranFeatureFlag,
) {

  /**
   * initialDipState seeds only StaleDipWorkflow, and fwupProgressTracker goes only to the firmware
   * update workflow, while storeAndForwardSettingsProvider and outageModeMonitor go to both secure
   * session workflows.
   */
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderFeatures: CardreaderFeatures,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    cardreaderConnectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    initialDipState: Boolean,
    fwupProgressTracker: FirmwareUpdateProgressTracker,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    outageModeMonitor: OutageModeMonitor,
  ): ReaderReadinessWorkflow {

    val firmwareUpdateWorkflow = firmwareUpdateWorkflowFactory.create(
      messenger,
      cardreaderConnectionId,
      commsVersion,
      fwupProgressTracker,
    )

    // Must be built before the readiness workflow below, which takes it as an argument;
    // ReaderReadinessWorkflow never receives it directly, only through that wrapper.
    val secureSessionWorkflow = secureSessionWorkflowFactory.create(
      messenger,
      cardreaderFeatures,
      cardreaderConnectionId,
      storeAndForwardSettingsProvider,
      outageModeMonitor
    )
    val secureSessionReadinessWorkflow = secureSessionReadinessWorkflowFactory.create(
      messenger,
      secureSessionWorkflow,
      storeAndForwardSettingsProvider,
      cardreaderFeatures,
      outageModeMonitor
    )

    // Built with its constructor rather than a factory, and shares the injected v2InPaymentState.
    val staleDipWorkflow = StaleDipWorkflow(
      messenger,
      initialDipState,
      loggerFactory.create("StaleDipWorkflow", cardreaderIdentifier, cardreaderConnectionId.id),
      v2InPaymentState
    )

    val secureSessionRevocationWorkflow = secureSessionRevocationWorkflowFactory.create(
      messenger,
      loggerFactory.create(
          "SecureSessionRevocationWorkflow",
          cardreaderIdentifier,
          cardreaderConnectionId.id
      )
    )

    // The same cardreaderFeatures instance also reaches both secure session workflows, so all
    // three see the same features.
    return ReaderReadinessWorkflow(
      firmwareUpdateWorkflow = firmwareUpdateWorkflow,
      secureSessionReadinessWorkflow = secureSessionReadinessWorkflow,
      secureSessionRevocationWorkflow = secureSessionRevocationWorkflow,
      staleDipWorkflow = staleDipWorkflow,
      features = cardreaderFeatures,
      logger = loggerFactory.create(
          "ReaderReadinessWorkflow",
          cardreaderIdentifier,
          cardreaderConnectionId.id
      ),
      tcpBranFeatureFlag = tcpBranFeatureFlag,
      cardreaderIdentifier = cardreaderIdentifier
    )
  }
}
