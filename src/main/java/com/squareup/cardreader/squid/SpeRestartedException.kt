package com.squareup.cardreader.squid

/**
 * Indicates that the SPE CardReader has already reported reader ready
 * and now has reported it again. This may be a crash
 * or an unexpected process restart.
 */
object SpeRestartedException : RuntimeException(
  "SPE CardReader already reported reader ready. SPE may have crashed or restarted unexpectedly.",
)
