package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Every message that can be sent to the USB backend. */
@Serializable
sealed interface UsbBackendMessage : ReaderMessage.ReaderInput {

  /** Initializes the USB backend. */
  @Serializable
  object InitializeUsbBackend : UsbBackendMessage

  /** A HID report received from the reader. */
  @Serializable
  data class OnHidReportReceived(val value: ByteArray) : UsbBackendMessage {
    override fun equals(other: Any?): Boolean =
      other === this || (other is OnHidReportReceived && value.contentEquals(other.value))

    override fun hashCode(): Int = value.contentHashCode()
  }
}
