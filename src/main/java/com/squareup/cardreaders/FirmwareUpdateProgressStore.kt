package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * This storage is used to store the progress info of the ongoing firmware update
 * via the connected card reader.
 */
@SingleIn(AppScope::class)
class FirmwareUpdateProgressStore @Inject constructor() {
    /**
     * Map of reader serial number to its respective firmware update progress.
     */
    private val fwupTrackerStore = ConcurrentHashMap<String, FirmwareUpdateProgress>()
    /**
     * Returns null when no update has been saved for this serial number.
     */
    fun getProgress(serialNumber: String) = fwupTrackerStore[serialNumber]

    /**
     * Save the progress of the firmware update against the serial number of the card reader.
     */
    fun saveProgress(serialNumber: String, fwupProgress: FirmwareUpdateProgress) {
        // Replaces any earlier progress for the same serial number; one entry per reader.
        fwupTrackerStore[serialNumber] = fwupProgress
    }

    /**
     * Clear the progress of the firmware update against the serial number of the card reader.
     */
    fun clearProgress(serialNumber: String) {
        // Removing an absent serial number is a no-op, so clearing twice is harmless.
        fwupTrackerStore.remove(serialNumber)
    }
}
