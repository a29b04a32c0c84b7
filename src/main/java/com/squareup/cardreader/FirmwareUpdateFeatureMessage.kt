package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The [ReaderMessage]s that are sent to the reader in order to facilitate firmware updates to the
 * reader.
 */
@Serializable
sealed interface FirmwareUpdateFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  /**
   * Initializes the firmware update feature.
   */
  @Serializable
  object InitializeFirmwareUpdateFeature : FirmwareUpdateFeatureMessage

  /**
   * Requests the manifest for this firmware.
   */
  @Serializable
  object RequestManifest : FirmwareUpdateFeatureMessage

  /**
   * A request to update a reader with firmware.
   */
  @Serializable
  data class Update(
    @ProtoNumber(1) val headerData: List<Byte>,
    @ProtoNumber(2) val encryptedData: List<Byte>,
    @ProtoNumber(3) val blockIndexTableBytes: List<Byte>,
  ) : FirmwareUpdateFeatureMessage {
    /**
     * Combines all three lists in field order, so it stays consistent with the generated equals,
     * which compares them element by element. For list hashes 1, 2 and 3 the result is
     * (1*37+2)*37+3 = 1446. Int arithmetic wraps on overflow, which is harmless for a hash.
     */
    override fun hashCode(): Int {
      return (headerData.hashCode() * 37 + encryptedData.hashCode()) * 37 + blockIndexTableBytes.hashCode()
    }

    // Only the sizes are printed, never the firmware bytes.
    override fun toString(): String {
      return "Update(${headerData.size}, ${encryptedData.size})"
    }
  }

  /**
   * Pauses firmware updates.
   */
  @Serializable
  object PauseUpdates : FirmwareUpdateFeatureMessage
}
