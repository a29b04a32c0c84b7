/*
 * Turns a reader message into the title and body text for the emoney error display, both as string
 * resources.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel

internal object EmoneyDisplayRequestTextFactory {

  /**
   * Only a PollingTimeout supplies its own title; every other message falls back to the caller's
   * default title resource.
   */
  fun getErrorTitleForReaderMessage(
    readerMessage: ReaderMessage,
    defaultErrorTitle: Int
  ): TextModel<String> = ResourceString(
      when (readerMessage) {
        is ReaderMessage.PollingTimeout -> readerMessage.textRes
        else -> defaultErrorTitle
      }
  )

  /**
   * Messages not listed map to null, and so yield no body text. InsufficientBalance uses its
   * r12TextRes rather than a textRes.
   */
  fun getErrorMessageForReaderMessage(readerMessage: ReaderMessage): TextModel<String>? {
    val messageAsTextRes = when (readerMessage) {
      is ReaderMessage.InsufficientBalance -> readerMessage.r12TextRes
      is ReaderMessage.SeveralSuicaCard -> readerMessage.textRes
      is ReaderMessage.ReadError -> readerMessage.textRes
      is ReaderMessage.WriteError -> readerMessage.textRes
      is ReaderMessage.InvalidCard -> readerMessage.textRes
      is ReaderMessage.DifferentCard -> readerMessage.textRes
      is ReaderMessage.WrongCardError -> readerMessage.textRes
      is ReaderMessage.CommonError -> readerMessage.textRes
      is ReaderMessage.ExceededLimitAmount -> readerMessage.textRes
      is ReaderMessage.ExpiredCard -> readerMessage.textRes
      is ReaderMessage.LockedMobileService -> readerMessage.textRes
      else -> null
    }

    return messageAsTextRes?.let(::ResourceString)
  }
}
