package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What the local firmware update builder sends back to the POS.
 */
@Serializable
sealed interface LocalFirmwareUpdateBuilderOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  data class FirmwareUpdateAssetsReceived(
    @ProtoNumber(1) val firmwareUpdateAssets: FirmwareUpdateAssets
  ) : LocalFirmwareUpdateBuilderOutput
}
