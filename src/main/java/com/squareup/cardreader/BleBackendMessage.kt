package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Every message that can be sent to the BLE backend. */
@Serializable
sealed interface BleBackendMessage : ReaderMessage.ReaderInput {

  /** Initializes the BLE backend with the comms version read from the reader. */
  @Serializable
  data class InitializeBleBackend(val commsVersion: List<Byte>) : BleBackendMessage

  /** Bytes the reader notified on its data characteristic. */
  @Serializable
  data class OnDataReceived(val value: ByteArray) : BleBackendMessage {
    override fun equals(other: Any?): Boolean =
      other === this || (other is OnDataReceived && value.contentEquals(other.value))

    override fun hashCode(): Int = value.contentHashCode()
  }

  /** The ack vector read from the reader. */
  @Serializable
  data class OnAckVectorReceived(val ackVector: Int) : BleBackendMessage

  /** The MTU read from (or notified by) the reader. */
  @Serializable
  data class OnMtuReceived(val mtu: Int) : BleBackendMessage
}
