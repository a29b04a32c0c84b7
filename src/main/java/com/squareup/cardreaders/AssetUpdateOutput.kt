package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.Asset

/**
 * Outputs of AssetUpdateWorker: one AssetUpdateSuccess per applied asset, then either
 * AssetUpdateFinished or a single AssetUpdateError that ends the stream.
 */
internal sealed class AssetUpdateOutput {
  /** While updating, emits once for each update with the asset that was updated. */
  data class AssetUpdateSuccess(
    val updatedAsset: Asset,
    val requiresReboot: Boolean,
    val remainingAssets: List<Asset>
  ) : AssetUpdateOutput()

  /** At end of updating, emits whether any of the assets required a reboot. */
  data class AssetUpdateFinished(val assetsRequiredReboot: Boolean) : AssetUpdateOutput()

  /** If the firmware assets fail to update, [reason] will be populated as a debug message. */
  data class AssetUpdateError(
    val reason: String,
    val remainingAssets: List<Asset>
  ) : AssetUpdateOutput()
}
