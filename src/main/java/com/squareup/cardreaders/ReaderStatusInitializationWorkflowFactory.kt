/*
 * Builds a ReaderStatusInitializationWorkflow for one reader connection. It passes the injected
 * status-workflow factory and reader store through unchanged, and makes a new StateLogger on each
 * call.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import javax.inject.Inject

class ReaderStatusInitializationWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val cardreaderStore: CardreaderStore
) {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    tcpBranEnabled: Boolean
  ): ReaderStatusInitializationWorkflow {
    // The logger is created with the workflow's name, the reader identifier and the connection's
    // id, so its output can be told apart per reader connection.
    return ReaderStatusInitializationWorkflow(
      readerMessenger = readerMessenger,
      statusWorkflowFactory = statusWorkflowFactory,
      cardreaderId = cardreaderId,
      cardreaderIdentifier = cardreaderIdentifier,
      logger = loggerFactory.create(
        "ReaderStatusInitializationWorkflow", cardreaderIdentifier, cardreaderId.id
      ),
      cardreaderStore = cardreaderStore,
      tcpBranEnabled = tcpBranEnabled
    )
  }
}
