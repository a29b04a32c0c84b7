package com.squareup.sdk.mobilepayments.mockreader.readers

/**
 * Represents the magstripe functionality of a reader.
 */
enum class MagstripeState {
  /**
   * Magstripe has no pairing step, so it has only two states.
   */
  DISCONNECTED,
  CONNECTED
}
