/*
 * Forwards each reader output to the stored handler and returns that handler's workflow action
 * unchanged, with no filtering or state of its own.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.WorkflowAction

/**
 * Hands each reader response to [handler].
 */
internal class ReaderOutputHandler(
  private val handler: (ReaderMessage.ReaderOutput) ->
  WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>
) : (ReaderMessage.ReaderOutput) -> WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> {
  override fun invoke(
    response: ReaderMessage.ReaderOutput
  ): WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> {
    // Any exception from handler propagates to the caller.
    return handler(response)
  }
}
