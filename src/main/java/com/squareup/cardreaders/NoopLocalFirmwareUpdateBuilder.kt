/*
 * Binds LocalFirmwareUpdateBuilder in AppScope to an object that builds no firmware update.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateAssets
import com.squareup.cardreader.LocalFirmwareUpdateBuilder
import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoopLocalFirmwareUpdateBuilder : LocalFirmwareUpdateBuilder {
  /**
   * Ignores readerManifest, even when it is empty, and returns no assets with false for the flag.
   */
  override fun buildFirmwareUpdate(readerManifest: ByteArray): FirmwareUpdateAssets =
      FirmwareUpdateAssets(listOf(), false)
}
