/*
 * Holds a combined summary of which connected readers can take offline payments, built by
 * emvOfflineSupportForAllDevices, with one derived readiness check.
 */
package com.squareup.cardreaders.emvoffline

data class CombinedCardreaderEmvOfflineState(
  val hasMagstripeOnlyReader: Boolean,
  val emvSupportedSecureSessionChipReaderState:
    EmvSupportedSecureSessionChipReaderState,
  val hasEmvUnsupportedSecureSessionChipReader: Boolean,
) {
  enum class EmvSupportedSecureSessionChipReaderState {
    NotConnected,
    ConnectedWithValidSession,
    ConnectedWithInvalidSession,
  }

  val isAnyReaderReadyForOffline
    get(): Boolean {
      // ConnectedWithInvalidSession and NotConnected both count as not ready, and the unsupported
      // chip reader flag plays no part in this check.
      return hasMagstripeOnlyReader ||
          emvSupportedSecureSessionChipReaderState ==
          EmvSupportedSecureSessionChipReaderState.ConnectedWithValidSession
    }
}
