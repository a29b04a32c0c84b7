package com.squareup.cardreader

/**
 * Supplies the legacy delegates for a single reader connection.
 */
internal interface SingleReaderLegacyDelegateProvider {
  /**
   * Returns the LegacyDelegates used for this reader, or null when it has none.
   */
  fun delegate(): LegacyDelegates?
}
