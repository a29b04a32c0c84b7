package com.squareup.cardreader

/**
 * Callbacks of the native firmware update feature: asset versions, manifest, transfer progress
 * and the end of an update.
 */
interface FirmwareUpdateFeature {
  /** The versions of the reader's firmware assets. */
  fun onVersionInfo(firmwareVersions: Array<FirmwareAssetVersionInfo>)

  /** The reader's manifest; [result] is the native result code. */
  fun receivedManifest(manifest: ByteArray, requiredUpdate: Boolean, result: Int)

  fun updateProgress(percentComplete: Int)

  /** [result] is a native CrsFirmwareUpdateResult value. */
  fun updateComplete(result: Int)

  fun onFirmwareUpdateTmsCountryChanges(countryCode: String)
}
