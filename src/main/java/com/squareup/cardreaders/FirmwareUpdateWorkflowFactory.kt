/*
 * Builds a firmware update workflow for one reader connection from its messenger, connection id,
 * acquired comms version and the progress tracker to use.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger

/**
 * A factory for firmware update workflow.
 */
interface FirmwareUpdateWorkflowFactory {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    fwupProgressTracker: FirmwareUpdateProgressTracker,
  ): FirmwareUpdateWorkflow
}
