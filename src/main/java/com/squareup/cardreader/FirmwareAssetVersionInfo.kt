/*
 * Holds a version string for a CrFirmwareAsset. It can be built from the enum itself or from an
 * integer index, and its toString gives "asset: version".
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrFirmwareAsset
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
class FirmwareAssetVersionInfo(
  val firmwareAsset: CrFirmwareAsset?,
  val version: String
) {
  // An index that matches no known asset leaves the asset null.
  constructor(firmwareAssetIndex: Int, version: String) :
    this(
      try {
        CrFirmwareAsset.swigToEnum(firmwareAssetIndex)
      } catch (e: IllegalArgumentException) {
        null
      },
      version
    )

  /**
   * With a null asset, %s prints "null", so the result reads like "null: 1.0".
   */
  override fun toString(): String =
    String.format(Locale.US, "%s: %s", firmwareAsset, version)
}
