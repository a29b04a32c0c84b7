package com.squareup.cardreaders

/**
 * Whether the remote side is connected or not.
 */
enum class RemoteConnectionState {
  /**
   * Only two states; there is no intermediate connecting state.
   */
  Connected,
  Disconnected
}
