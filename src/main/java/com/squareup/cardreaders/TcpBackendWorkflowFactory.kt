/*
 * Builds a new TcpBackendWorkflow on each create call. It passes the reader messenger straight
 * through and gives the workflow a state logger labelled with the workflow name and the
 * connection's identifier and id. That same identifier later selects the workflow's feature
 * creation message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider
import javax.inject.Inject

open class TcpBackendWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
) : InternalBackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters,
  ): InternalBackendWorkflow {
    return TcpBackendWorkflow(
      readerMessenger,
      loggerFactory.create(
        "TcpBackendWorkflow",
        cardreaderConnectionId.cardreaderIdentifier,
        cardreaderConnectionId.id,
      ),
      cardreaderConnectionId.cardreaderIdentifier,
    )
  }
}
