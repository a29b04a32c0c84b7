package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage

/**
 * Sends [message] to the reader when there is one.
 */
internal class SendReaderInput(
  private val message: ReaderMessage.ReaderInput?,
  private val workflow: RealFirmwareUpdateWorkflow
) : () -> Unit {
  override fun invoke() {
    // A null message makes this a no-op, so callers may pass an optional input without checking it
    // first.
    message?.let { workflow.messenger.send(it) }
  }
}
