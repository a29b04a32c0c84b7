package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The firmware update assets built for a reader (each one's encoded bytes), and whether its TMS
 * needs updating too.
 */
@Serializable
data class FirmwareUpdateAssets(
  @ProtoNumber(1) val assets: List<FirmwareUpdateAsset>,
  @ProtoNumber(2) val tmsUpdateNeeded: Boolean
) : java.io.Serializable {
  @Serializable
  class FirmwareUpdateAsset(
    @ProtoNumber(1) val encodedData: ByteArray
  ) : java.io.Serializable {
    override fun toString(): String = "FirmwareUpdateAsset(${encodedData.size})"
  }
}
