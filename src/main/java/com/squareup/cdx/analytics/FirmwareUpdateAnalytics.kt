package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.Serializable

/**
 * All analytics events to track stats about CDx Firmware Updates.
 */
@Serializable
sealed class FirmwareUpdateAnalytics {

  /**
   * Analytics data for when a CDx Firmware update has completed.
   *
   * @param didUpdate whether firmware was updated or not.
   * @param isBlocking indicates if this was a blocking firmware update.
   * @param retryCount the number of retries it took to complete update.
   * @param currentFirmwareVersion the current firmware version on the device.
   */
  @Serializable
  data class UpdateCompleteAnalytics(
    val didUpdate: Boolean,
    val isBlocking: Boolean?,
    val retryCount: Int?,
    val currentFirmwareVersion: String?,
    val tmsCountryCode: CountryCode? = null,
    val featureFlags: Map<String, String>? = null,
  ) : FirmwareUpdateAnalytics()

  /**
   * Data about the update failed in blocking mode.
   *
   * @param isBlocking indicates if this was a blocking firmware update.
   * @param failureReason the root cause of the firmware update failure
   * @param currentFirmwareVersion the current firmware version on the device.
   */
  @Serializable
  data class UpdateFailedAnalytics(
    val isBlocking: Boolean,
    val failureReason: String,
    val currentFirmwareVersion: String?,
    val tmsCountryCode: CountryCode? = null,
    val featureFlags: Map<String, String>? = null,
  ) : FirmwareUpdateAnalytics()

  /**
   * Data for when a CDx is failing a firmware update in blocking mode and is attempting a retry attempt.
   *
   * @param percentage the progress of the current firmware update that is failing and retrying.
   * @param retryCount the number of retry attempts for this firmware update.
   * @param failReason describes the exact reason why this retry is occurring.
   * @param currentFirmwareVersion the current firmware version on the device.
   */
  @Serializable
  data class UpdateRetryingAnalytics(
    val isBlocking: Boolean,
    val percentage: Int,
    val retryCount: Int,
    val failReason: String,
    val currentFirmwareVersion: String?,
    val tmsCountryCode: CountryCode? = null,
    val featureFlags: Map<String, String>? = null,
  ) : FirmwareUpdateAnalytics()
}
