/*
 * Builds a ReaderEventWorkflow for one reader, giving it a state logger labelled with the workflow
 * name, the reader identifier and the messenger's connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import javax.inject.Inject

internal class ReaderEventWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory
) {

  fun create(
    messenger: SingleCardreaderMessenger,
    identifier: CardreaderIdentifier
  ): ReaderEventWorkflow {
    return ReaderEventWorkflow(
        messenger,
        loggerFactory.create(
            "ReaderEventWorkflow",
            identifier,
            messenger.connectionId().id
        )
    )
  }
}
