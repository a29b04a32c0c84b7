package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Every message the USB backend reports to the POS. */
@Serializable
sealed interface UsbBackendOutput : ReaderMessage.ReaderOutput {

  /** The native USB backend is set up and its pointer can be read. */
  @Serializable
  object OnUsbBackendInitialized : UsbBackendOutput

  /** [hidData] is to be written to the reader as a HID report. */
  @Serializable
  data class WriteToHidReport(val hidData: ByteArray) : UsbBackendOutput {
    override fun equals(other: Any?): Boolean =
      other === this || (other is WriteToHidReport && hidData.contentEquals(other.hidData))

    override fun hashCode(): Int = hidData.contentHashCode()
  }
}
