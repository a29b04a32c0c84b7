package com.squareup.cardreader.squid.common

/**
 * Error for an SPE card reader that reports reader ready more than once.
 */
object SpeRestartedException : RuntimeException(
  "SPE CardReader already reported reader ready. SPE may have crashed or restarted unexpectedly.")
