/*
 * Builds one CoreDumpWorkflow per reader connection, giving it the caller's messenger, a new
 * logger and the injected report service.
 */
package com.squareup.cardreaders

import com.squareup.server.ReportCoredumpService
import com.squareup.cardreader.SingleCardreaderMessenger
import javax.inject.Inject

open class CoreDumpWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
  private val reportCoreDumpService: ReportCoredumpService
) {
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): CoreDumpWorkflow {
    return CoreDumpWorkflow(
      messenger,
      loggerFactory.create("CoreDumpWorkflow", cardreaderIdentifier, cardreaderId.id),
      reportCoreDumpService
    )
  }
}
