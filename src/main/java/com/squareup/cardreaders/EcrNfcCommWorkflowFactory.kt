/*
 * Dagger assisted factory that builds an EcrNfcCommWorkflow from a per-call messenger and state
 * logger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EcrNfcCommWorkflowFactory {
  fun create(
    messenger: SingleCardreaderMessenger,
    stateLogger: StateLogger
  ): EcrNfcCommWorkflow
}
