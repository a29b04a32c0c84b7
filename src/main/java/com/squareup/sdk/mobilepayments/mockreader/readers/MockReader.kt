package com.squareup.sdk.mobilepayments.mockreader.readers

/**
 * The kinds of mock readers, each holding its own state.
 */
sealed class MockReader {

  /**
   * Declared as an object, so this state is a single shared instance across the process.
   */
  object MagstripeReader : MockReader() {
    var state = MagstripeState.DISCONNECTED
  }

  /**
   * Also a singleton; cardInserted persists until changed, independent of the connection state.
   */
  object ContactlessAndChipReader : MockReader() {
    var state = ContactlessState.DISCONNECTED
    var cardInserted = false
  }
}
