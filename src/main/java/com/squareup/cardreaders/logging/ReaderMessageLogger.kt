package com.squareup.cardreaders.logging

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId

/**
 * Provides an interface for logging raw readerMessages from cardreaders.
 */
interface ReaderMessageLogger {
  /**
   * Log a raw readerMessage.
   */
  fun logReaderMessage(
    readerId: CardreaderConnectionId,
    message: ReaderMessage
  )
}
