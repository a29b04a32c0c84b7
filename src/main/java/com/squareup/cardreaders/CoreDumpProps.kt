package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/**
 * Any information that we need to kick off the core dump workflow
 */
data class CoreDumpProps(
  val cardreaderType: CardreaderType,
  val merchantToken: String?,
  val serialNumber: String?,
  val initialDelayMs: Long = DEFAULT_CORE_DUMP_DELAY_MS
) {
  companion object {
    /**
     * Delay in milliseconds used when no initialDelayMs is passed; 5000L is five seconds.
     */
    const val DEFAULT_CORE_DUMP_DELAY_MS = 5000L
  }
}
