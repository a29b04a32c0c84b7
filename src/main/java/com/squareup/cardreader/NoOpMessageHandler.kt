/*
 * Handles any reader input by logging its class name at info level and answering with Success,
 * without acting on the message or using the Unit context.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import logcat.LogPriority
import logcat.logcat

internal object NoOpMessageHandler :
  ReaderMessageHandler<ReaderInput, Unit, ReaderMessage.ReaderOutput> {
  override fun handleMessage(
    message: ReaderInput,
    context: Unit
  ): ReaderOutput {
    logcat(LogPriority.INFO) { "NoOp for message: ${message::class.java.simpleName}" }
    // Wraps the same input, so the output echoes the request.
    return Success(message)
  }
}
