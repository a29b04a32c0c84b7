package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * An EMV application on a card: its ADF name and the label the card shows for it. The reader lists
 * these when the buyer must choose one, and the chosen one goes back in SelectApplication.
 */
@Serializable
data class EmvApplication(
  @ProtoNumber(1) val adfName: ByteArray,
  @ProtoNumber(2) val label: String
) : java.io.Serializable {
  // The ADF name is compared and hashed by content.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvApplication) return false
    return adfName.contentEquals(other.adfName) && label == other.label
  }

  override fun hashCode(): Int = adfName.contentHashCode() * 37 + label.hashCode()
}
