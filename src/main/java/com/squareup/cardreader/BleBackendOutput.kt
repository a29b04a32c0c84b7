/*
 * Defines a closed set of reader outputs that can be serialized by both kotlinx.serialization and
 * java.io.Serializable. Three of them are data-free singletons, and one carries a byte payload
 * tagged as protobuf field 1.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface BleBackendOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  object OnBleBackendInitialized : BleBackendOutput

  @Serializable
  data class WriteToCharacteristic(
    @ProtoNumber(1) val bleData: ByteArray
  ) : BleBackendOutput {
    // Compares the array contents rather than the array reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WriteToCharacteristic) return false
      return bleData.contentEquals(other.bleData)
    }

    /**
     * A content-based hash keeps instances that are equal under the equals above hashing alike.
     */
    override fun hashCode(): Int = bleData.contentHashCode()
  }

  @Serializable
  object ReadAckVector : BleBackendOutput

  @Serializable
  object ReadMtu : BleBackendOutput
}
