/*
 * Sends each asset in turn to one card reader as a firmware update and turns the reader's replies
 * into outputs. The next asset is sent only after the previous one reports success. At the end, an
 * output reports whether any asset needed a reboot. A failed result stops the run: it is emitted
 * as an error that lists the assets still left. currentAssetIndex is updated as each asset starts.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateError
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateFinished
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateSuccess
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable
import com.squareup.workflow1.Worker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Calculates the current [Asset] being worked on in [assets] and provides a [currentAsset] to be
 * used to render the workflow.
 */
internal class AssetUpdateWorker(
  val assets: List<Asset>,
  private val messenger: SingleCardreaderMessenger
) : Worker<AssetUpdateOutput> {
  /**
   * Stays -1 until the first asset starts, so currentAsset is null before then.
   */
  var currentAssetIndex = -1

  val currentAsset: Asset?
    get() = assets.getOrNull(currentAssetIndex)

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    // Any other AssetUpdateWorker counts as the same work, whatever its assets, so a running
    // update is kept rather than restarted.
    return otherWorker is AssetUpdateWorker
  }

  override fun run(): Flow<AssetUpdateOutput> =
      Flowable.fromIterable(assets.withIndex())
          .concatMap { (index, asset) ->
            updateFirmwareWithAsset(index, asset)
          }
          .concatWith(
              Single.just(
                  AssetUpdateFinished(assets.any {
                    // Any requires_reboot value other than NO counts as needing a reboot.
                    it.requires_reboot != Asset.Reboot.NO
                  })
              )
          )
          .onErrorReturn {
            // Only failed update results become an error output; any other exception is rethrown.
            when (it) {
              is AssetUpdateException -> AssetUpdateError(it.message ?: "", it.remainingAssets)
              else -> throw it
            }
          }
          .asFlow()

  private fun updateFirmwareWithAsset(
    assetIndex: Int,
    asset: Asset
  ): Flowable<out AssetUpdateOutput> {
    currentAssetIndex = assetIndex
    val headerBytes = asset.header.toByteArray()
    val encryptedBytes = asset.encrypted_data.toByteArray()
    // An asset without a block index table sends an empty array.
    val blockIndexBytes = asset.block_index_table
        ?.let { AssetEncodedBlockIndexTable.ADAPTER.encode(it) }
        ?: ByteArray(0)
    val update = FirmwareUpdateFeatureMessage.Update(
        headerBytes.asList(),
        encryptedBytes.asList(),
        blockIndexBytes.asList()
    )
    return messenger.responses
        .doAfterSubscribe {
          // The update is sent only after subscribing to responses, so the reader's reply cannot
          // arrive unseen.
          messenger.send(update)
        }
        .toFlowable(BackpressureStrategy.BUFFER)
        .ofType(FirmwareUpdateFeatureOutput.UpdateComplete::class.java)
        .map { updateComplete ->
          val result = CrsFirmwareUpdateResult.swigToEnum(updateComplete.resultCode)
          if (result != CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS) {
            // The remaining assets include the failed one: with 3 assets, a failure at index 1
            // lists the assets at indexes 1 and 2.
            throw AssetUpdateException(
                result.toString(),
                assets.slice(assetIndex until assets.size)
            )
          }
          // The remaining assets exclude this one: success at index 1 of 3 leaves only the asset
          // at index 2.
          AssetUpdateSuccess(
              asset,
              asset.requires_reboot != Asset.Reboot.NO,
              assets.slice(assetIndex + 1 until assets.size)
          )
        }
        // Take only the first message coming in. If the response was successful, move on to the next
        // update. If an error occurred stop running any other updates by throwing.
        .take(1)
  }

  private class AssetUpdateException(
    reason: String,
    val remainingAssets: List<Asset>
  ) : IllegalStateException(reason)
}
