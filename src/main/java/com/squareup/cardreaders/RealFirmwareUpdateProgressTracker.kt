/*
 * Turns firmware update events into one overall percentage for a card reader, measured in bytes of
 * encrypted asset data. The first start fixes the total size, and each finished asset adds to the
 * completed size. getOverallProgress then adds the current asset's share. If a reboot is expected
 * when the reader disconnects, the counters are saved under the serial number taken by
 * recoverFirmwareUpdateProgress, which later restores them for USB readers. Otherwise, a
 * disconnect or completion resets everything.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.protos.client.tarkin.Asset
import javax.inject.Inject
import kotlin.math.max
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
public class RealFirmwareUpdateProgressTracker @Inject constructor(
  private val firmwareUpdateProgressStore: FirmwareUpdateProgressStore,
) : FirmwareUpdateProgressTracker {
  private var completedUpdateSize = 0
  private var maxOverallProgress = 0
  override var readerRebootExpected: Boolean = false
  private var serialNumber: String? = null
  private var totalUpdateSize = 0

  override fun onFirmwareUpdateStarted(assets: List<Asset>) {
    // A non-zero total means a start was already seen or progress was restored, so the total is
    // kept. An empty asset list leaves it at zero.
    if (totalUpdateSize != 0) {
      return
    }
    var total = 0
    for (asset in assets) {
      total += asset.encrypted_data.size
    }
    totalUpdateSize = total
  }

  override fun onAssetUpdateSuccess(asset: Asset) {
    completedUpdateSize += asset.encrypted_data.size
  }

  override fun onFirmwareUpdateCompleted() {
    resetTracker()
  }

  override fun onReaderDisconnected() {
    if (!readerRebootExpected) {
      resetTracker()
    } else {
      saveFwupProgress()
      readerRebootExpected = false
    }
  }

  override fun getOverallProgress(asset: Asset?, assetPercentage: Int): Int {
    val size = asset?.encrypted_data?.size ?: 0
    // Example: a total of 1000 bytes with 400 done and a 200-byte asset at 50% gives (100 + 400) /
    // 1000 * 100 = 50.
    val progress =
      ((assetPercentage / 100.0f * size + completedUpdateSize) / totalUpdateSize * 100).toInt()
    // Reported progress never moves backwards.
    maxOverallProgress = max(maxOverallProgress, progress)
    return maxOverallProgress
  }

  override fun recoverFirmwareUpdateProgress(
    serialNumber: String,
    cardreaderIdentifier: CardreaderIdentifier,
  ) {
    if (cardreaderIdentifier is CardreaderIdentifier.UsbCardreaderIdentifier) {
      this.serialNumber = serialNumber
      val progress = firmwareUpdateProgressStore.getProgress(serialNumber)
      if (progress != null) {
        totalUpdateSize = progress.totalUpdateSize
        completedUpdateSize = progress.completedUpdateSize
        maxOverallProgress = progress.maxOverallProgress
      }
      // Stored progress is cleared after it is read, so it is restored at most once.
      firmwareUpdateProgressStore.clearProgress(serialNumber)
    }
  }

  private fun saveFwupProgress() {
    val serialNumber = this.serialNumber
    if (serialNumber != null) {
      firmwareUpdateProgressStore.saveProgress(
        serialNumber,
        FirmwareUpdateProgress(totalUpdateSize, completedUpdateSize, maxOverallProgress)
      )
    }
  }

  private fun resetTracker() {
    totalUpdateSize = 0
    completedUpdateSize = 0
    maxOverallProgress = 0
    readerRebootExpected = false
  }
}
