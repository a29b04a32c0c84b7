package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.Asset

/**
 * Implementations keep per-reader progress so an update interrupted by a reboot or disconnect can
 * resume its overall figure.
 */
interface FirmwareUpdateProgressTracker {

    /**
     * Represents if the reader is expected to reboot.
     */
    var readerRebootExpected: Boolean

    /**
     * Call this function to compute the overall progress of the firmware update for the card reader
     * using the size of the asset and the percentage complete for that asset update.
     *
     * @param asset The asset that is currently being updated
     * @param assetPercentage The percentage complete of the asset update received from the card reader
     *
     * @return The overall progress of the firmware update for the card reader
     */
    fun getOverallProgress(
        asset: Asset?,
        assetPercentage:
            Int
    ): Int

    /**
     * Call this function to start tracking the firmware update progress for the assets
     * assigned for update.
     *
     * @param assets The list of assets to be updated
     */
    fun onFirmwareUpdateStarted(assets: List<Asset>)

    /**
     * Call this function to update the progress tracker when an asset update is successfully completed.
     *
     * @param asset The asset that has been successfully updated
     */
    fun onAssetUpdateSuccess(asset: Asset)

    /**
     * Call this function to clear the progress
     * of the successfully completed firmware update for the card reader
     */
    fun onFirmwareUpdateCompleted()

    /**
     * Call this function to restore the progress of the ongoing
     * firmware update of the card reader using the serial number.
     *
     * @param serialNumber The serial number of the card reader that is being
     * updated
     *
     * @param identifier The card reader identifier
     */
    fun recoverFirmwareUpdateProgress(
        serialNumber: String,
        identifier: CardreaderIdentifier
    )

    /**
     * Call this function when the Reader is disconnected
     */
    fun onReaderDisconnected()
}
