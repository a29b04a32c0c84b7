/*
 * Declares how firmware update assets are built from a reader's manifest bytes.
 */
package com.squareup.cardreader

interface LocalFirmwareUpdateBuilder {
  fun buildFirmwareUpdate(readerManifest: ByteArray): FirmwareUpdateAssets
}
