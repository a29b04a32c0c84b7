/*
 * Pairs an optional firmware asset with its version string, so it can be encoded as protobuf or by
 * Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class FirmwareAssetInfo(
  @ProtoNumber(1) val firmwareAsset: FirmwareAsset?,
  @ProtoNumber(2) val version: String
) : java.io.Serializable {
  /**
   * A null asset counts as 0. The hash is the asset's hash times 37, plus the version's hash.
   */
  override fun hashCode(): Int =
    (firmwareAsset?.hashCode() ?: 0) * 37 + version.hashCode()
}
