/*
 * Declares analytics events for the forced migration of stations to profiles: T2 internal profile
 * setup, per-station success, duplicate skips and failures with a reason, the failure banner and
 * its retry, and overall progress.
 */
package com.squareup.cdx.analytics

interface ForcedStationMigrationAnalyticsLogger {
  fun logT2InternalProfileCreated()
  fun logT2InternalProfileAlreadyExists()
  fun logT2NoStationToMigrate()

  fun logStationMigratedSuccessfully(
    stationId: String,
    profileId: String
  )

  fun logDupeStationNotMigrated(
    stationId: String,
    profileId: String
  )
  fun logStationFailedToMigrate(stationId: String, failureReason: String)
  fun logStationFailedToMigrateBannerViewed()
  fun logStationFailedToMigrateBannerRetryClicked(stationId: String)

  fun logMigrationInProgressToastViewed()
  fun logMigrationCompletedBannerViewed()
  fun logMigrationStarted()
  fun logMigrationCompleted()

  fun logNoStationsToMigrate()
}
