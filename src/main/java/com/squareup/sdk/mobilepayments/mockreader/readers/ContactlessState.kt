package com.squareup.sdk.mobilepayments.mockreader.readers

/**
 * Represents the contactless functionality of a reader.
 */
enum class ContactlessState {
  /**
   * Starting state, until a reader is made discoverable or connected.
   */
  DISCONNECTED,
  READY_TO_PAIR,
  CONNECTED
}
