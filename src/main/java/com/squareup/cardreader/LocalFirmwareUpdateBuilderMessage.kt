package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What the POS asks of the local firmware update builder: build the update assets for the reader
 * whose SPE manifest is given.
 */
@Serializable
sealed interface LocalFirmwareUpdateBuilderMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  class RequestFirmwareUpdateAssets(
    @ProtoNumber(1) val speManifest: ByteArray
  ) : LocalFirmwareUpdateBuilderMessage
}
