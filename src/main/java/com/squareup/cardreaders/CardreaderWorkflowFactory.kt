/*
 * Builds one CardreaderWorkflow for a given reader identifier and init parameters. The injected
 * messenger and factories are shared by every workflow, while the connection and the logger are
 * made fresh on each create call.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import javax.inject.Inject

class CardreaderWorkflowFactory @Inject constructor(
  private val readerMessenger: CardreaderMessenger,
  private val cardreaderConnectionFactory: CardreaderConnectionFactory,
  private val loggerFactory: StateLoggerFactory,
  private val lcrFactory: LcrFactory,
  private val readinessWorkflowFactory: ReaderReadinessFactory
) {
  fun create(
    identifier: CardreaderIdentifier,
    cardreaderInitParameters: CardreaderInitParameters
  ): CardreaderWorkflow {
    // Each call opens a new connection for this identifier and a state logger tagged
    // "CardreaderWorkflow" for it. The LCR and readiness factories and the messenger are passed
    // through unchanged.
    return CardreaderWorkflow(
      cardreaderConnectionFactory.create(identifier),
      lcrFactory,
      cardreaderInitParameters,
      readinessWorkflowFactory,
      loggerFactory.create("CardreaderWorkflow", identifier),
      identifier,
      readerMessenger
    )
  }
}
