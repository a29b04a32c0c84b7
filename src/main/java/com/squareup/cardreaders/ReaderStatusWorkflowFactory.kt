/*
 * Picks the ReaderStatusWorkflow implementation for one reader and holds the logger factory,
 * analytics logger and store that those workflows need.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import javax.inject.Inject

class ReaderStatusWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore
) {
  /**
   * Only a remote identifier with tcpBranEnabled true gets TcpBranReaderStatusWorkflow, which
   * receives no messenger, analytics or store. A false flag or a non-remote identifier falls
   * through to StandardReaderStatusWorkflow, and each branch gives its logger a different name.
   */
  fun create(
    initialStatus: ReaderStatus,
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    tcpBranEnabled: Boolean
  ): ReaderStatusWorkflow =
    if (tcpBranEnabled && cardreaderIdentifier is CardreaderIdentifier.RemoteCardreaderIdentifier) {
      TcpBranReaderStatusWorkflow(
        initialStatus,
        loggerFactory.create(
          "TcpBranReaderStatusWorkflow",
          cardreaderIdentifier,
          cardreaderId.id
        )
      )
    } else {
      StandardReaderStatusWorkflow(
        initialStatus,
        readerMessenger,
        loggerFactory.create(
          "ReaderStatusWorkflow",
          cardreaderIdentifier,
          cardreaderId.id
        ),
        analytics,
        cardreaderStore,
        cardreaderIdentifier
      )
    }
}
