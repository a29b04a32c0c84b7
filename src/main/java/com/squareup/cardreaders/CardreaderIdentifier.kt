/*
 * Identifies a card reader connection by kind, as a sealed hierarchy that can be parcelled and
 * serialized. Each kind overrides equality to pick its own identity in sets and maps. Four kinds
 * compare by class alone, the BLE kind compares by address, and the USB and TCP subtypes compare
 * by name. Each kind also reports a fixed label through analyticsName.
 */
package com.squareup.cardreaders

import android.os.Parcelable
import com.squareup.cardreader.CardreaderType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable sealed class CardreaderIdentifier : Parcelable {
  abstract val name: String

  abstract fun analyticsName(): String

  @Serializable
  @Parcelize
  data class EmbeddedCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    /**
     * Any two embedded identifiers are equal whatever their names, so a set holds at most one of
     * them.
     */
    override fun equals(other: Any?): Boolean {
      return javaClass == other?.javaClass
    }

    /**
     * The hash comes from the class alone, so it agrees with an equals that ignores the name.
     */
    override fun hashCode(): Int {
      return javaClass.name.hashCode()
    }

    override fun analyticsName() = "ECR"
  }

  @Serializable
  @Parcelize
  data class InternalCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    /**
     * As with the embedded kind, the name is ignored, so all internal identifiers are equal.
     */
    override fun equals(other: Any?): Boolean {
      return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
      return javaClass.name.hashCode()
    }

    override fun analyticsName() = "INTERNAL"
  }

  @Serializable
  @Parcelize
  data class BleCardreaderIdentifier(
    val address: String,
    override val name: String,
    val isDiscovered: Boolean = false
  ) : CardreaderIdentifier() {
    /**
     * The same device seen under another name or discovery state still counts as one reader.
     */
    override fun equals(other: Any?): Boolean {
      return other is BleCardreaderIdentifier &&
        address == other.address
    }

    /**
     * The hash is 31 times the address hash plus the class-name hash. It leaves out name and
     * isDiscovered, as equals does.
     */
    override fun hashCode(): Int {
      var result = address.hashCode()
      result = 31 * result + javaClass.name.hashCode()
      return result
    }

    override fun analyticsName() = "BLE"
  }

  @Serializable
  @Parcelize
  data class AudioCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    /**
     * All audio identifiers are equal regardless of name.
     */
    override fun equals(other: Any?): Boolean {
      return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
      return javaClass.name.hashCode()
    }

    override fun analyticsName() = "AUDIO"
  }

  @Serializable
  @Parcelize
  data class RemoteCardreaderIdentifier constructor(
    override val name: String,
    val tcpAddress: String? = null
  ) : CardreaderIdentifier() {
    /**
     * Two remote identifiers with different names or tcpAddress values are still equal.
     */
    override fun equals(other: Any?): Boolean {
      return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
      return javaClass.name.hashCode()
    }

    override fun analyticsName() = "RPC"
  }

  @Serializable
  sealed class UsbCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    /**
     * The generated data-class equality compares class and name, so a Default and a NfcBadgeReader
     * with the same name differ.
     */
    @Parcelize
    data class Default(override val name: String) : UsbCardreaderIdentifier(name)

    @Parcelize
    data class NfcBadgeReader(override val name: String) : UsbCardreaderIdentifier(name)

    override fun analyticsName() = "USB"
  }

  @Serializable
  sealed class TcpCardreaderIdentifier(override val name: String) : CardreaderIdentifier() {
    /**
     * By default the name joins the two constants with a colon as address:port.
     */
    @Parcelize
    data class Default(override val name: String = "$TCP_BRAN_ADDRESS:$TCP_BRAN_PORT") :
      TcpCardreaderIdentifier(name)

    @Parcelize
    data class VirtualReader(
      override val name: String,
      val readerType: CardreaderType
    ) : TcpCardreaderIdentifier(name) {
      // Identity is the name only; the reader type does not take part.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check stops a VirtualReader from equalling a TCP Default that has the same
        // name.
        if (javaClass != other?.javaClass) return false
        other as VirtualReader
        return name == other.name
      }

      override fun hashCode(): Int {
        return name.hashCode()
      }
    }

    override fun analyticsName() = "TCP"

    companion object {
      const val TCP_BRAN_ADDRESS = "169.254.1.2"
      const val TCP_BRAN_PORT = 50016
    }
  }
}
