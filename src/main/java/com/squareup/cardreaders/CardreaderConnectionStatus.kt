/*
 * Models a cardreader connection as either Connected, with its comms version and backend factory,
 * or one of three Disconnected phases that each carry the error behind the last disconnect.
 * updateDisconnectReason copies the current phase, swapping only the reason inside that error.
 */
package com.squareup.cardreaders

public sealed class CardreaderConnectionStatus {

  public data class Connected(
    public val commsVersion: ByteArray,
    public val backendWorkflow: BackendFactory,
    public val hardwareRevisionId: String? = null
  ) : CardreaderConnectionStatus()

  public sealed class Disconnected : CardreaderConnectionStatus() {
    public abstract val disconnectReason: CardreaderConnectionError
    public data class Idle(
      public override val disconnectReason: CardreaderConnectionError = CardreaderConnectionError()
    ) : Disconnected() {
      /**
       * The BLE error of the disconnection, if there was one.
       */
      public val bleConnectionError: com.squareup.cardreader.ble.Error? =
        disconnectReason.ble?.disconnection?.connectionError?.connectionEvent
    }

    public data class Searching(
      public override val disconnectReason: CardreaderConnectionError = CardreaderConnectionError()
    ) : Disconnected()

    public data class Connecting(
      public override val disconnectReason: CardreaderConnectionError = CardreaderConnectionError(),
      public val hardwareRevisionId: String?
    ) : Disconnected()

    public fun updateDisconnectReason(reason: DisconnectionReason?): Disconnected {
      return when (this) {
        is Idle ->
          this.copy(disconnectReason = disconnectReason.copy(reason = reason))
        is Searching ->
          this.copy(disconnectReason = disconnectReason.copy(reason = reason))
        is Connecting ->
          this.copy(disconnectReason = this.disconnectReason.copy(reason = reason))
      }
    }
  }

  public companion object {
    /**
     * Connected is a data class, so it compares commsVersion by array identity, not by content.
     */
    public val EMPTY_COMMS_VERSION: ByteArray = byteArrayOf()
  }
}
