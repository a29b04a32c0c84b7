/*
 * Builds a RealFirmwareUpdateWorkflow for one connected reader. It combines dependencies that are
 * injected once with values that are passed to create for each connection. The Anvil annotation
 * registers the class in AppScope as the FirmwareUpdateWorkflowFactory, so callers depend only on
 * that interface.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cdx.analytics.FirmwareUpdateAnalyticsLogger
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Real implementation of [FirmwareUpdateWorkflowFactory]. Creates instances of the
 * [RealFirmwareUpdateWorkflow].
 */
@ContributesBinding(AppScope::class)
class RealFirmwareUpdateWorkflowFactory @Inject constructor(
  private val firmwareUpdateService: FirmwareUpdateService,
  private val cardReaderConstants: CardReaderConstants,
  private val loggerFactory: StateLoggerFactory,
  private val firmwareUpdateAnalyticsLogger: FirmwareUpdateAnalyticsLogger
) : FirmwareUpdateWorkflowFactory {
  /**
   * Each call returns a new workflow with its own state logger. That logger is tagged with the
   * fixed name "FirmwareUpdateWorkflow" plus the connection's reader identifier and id, so log
   * lines from separate connections can be told apart. The service, constants and analytics logger
   * are the stored fields, shared by every workflow this factory creates.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    fwupProgressTracker: FirmwareUpdateProgressTracker
  ): FirmwareUpdateWorkflow = RealFirmwareUpdateWorkflow(
    readerMessenger = readerMessenger,
    firmwareUpdateService = firmwareUpdateService,
    fwupProgressTracker = fwupProgressTracker,
    commsVersion = commsVersion,
    cardReaderConstants = cardReaderConstants,
    logger = loggerFactory.create(
        workflowName = "FirmwareUpdateWorkflow",
        cardreaderIdentifier = cardreaderConnectionId.cardreaderIdentifier,
        cardreaderConnectionId = cardreaderConnectionId.id
    ),
    firmwareUpdateAnalyticsLogger = firmwareUpdateAnalyticsLogger
  )
}
