/*
 * Logs analytics events for the forced station migration flow and for T2 station migration. Each
 * method builds one event through a printer-profiles helper and logs it right away, with no
 * buffering. The helpers are forPrinterProfilesApi for migration steps, forPrinterProfilesView for
 * banners and toasts shown to the user, and forPrinterProfilesAction for the retry click and the
 * T2 steps. The cujStep string is the main way one event differs from another, so changing a
 * string changes how that event can be found in reports.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.forPrinterProfilesAction
import com.squareup.cdx.analytics.events.forPrinterProfilesApi
import com.squareup.cdx.analytics.events.forPrinterProfilesView
import com.squareup.dagger.AppScope

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealForcedStationMigrationAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : ForcedStationMigrationAnalyticsLogger {
  override fun logNoStationsToMigrate() {
    // Carries only the step text. No station, profile or failure fields are set.
    val migrationNoStationsToMigrate = forPrinterProfilesApi(
      cujStep = "Forced station migration: no stations to migrate"
    )
    analytics.logEvent(migrationNoStationsToMigrate)
  }

  override fun logMigrationStarted() {
    // Start and completion events carry no ids, so they mark the run as a whole rather than any
    // single station.
    val migrationStarted = forPrinterProfilesApi(
      cujStep = "Forced station migration: migration started"
    )
    analytics.logEvent(migrationStarted)
  }

  override fun logMigrationCompleted() {
    val migrationCompleted = forPrinterProfilesApi(
      cujStep = "Forced station migration: migration completed"
    )
    analytics.logEvent(migrationCompleted)
  }

  override fun logStationMigratedSuccessfully(
    stationId: String,
    profileId: String
  ) {
    // The helper takes a list of profile ids, so the single profileId is wrapped in a one-element
    // list.
    val stationMigratedSuccessfully = forPrinterProfilesApi(
      cujStep = "Forced station migration: station migrated successfully",
      profileIds = listOf(profileId),
      stationId = stationId
    )
    analytics.logEvent(stationMigratedSuccessfully)
  }

  override fun logStationFailedToMigrate(stationId: String, failureReason: String) {
    // Passes failureReason through unchanged and sets no profile ids, unlike the success event.
    val stationFailedToMigrate = forPrinterProfilesApi(
      cujStep = "Forced station migration: station failed to migrate",
      failureReason = failureReason,
      stationId = stationId
    )
    analytics.logEvent(stationFailedToMigrate)
  }

  override fun logDupeStationNotMigrated(stationId: String, profileId: String) {
    // Has exactly the same fields as the success event. Only the cujStep text tells a duplicate
    // apart from a successful migration.
    val dupeStationNotMigrated = forPrinterProfilesApi(
      cujStep = "Forced station migration: dupe station not migrated",
      profileIds = listOf(profileId),
      stationId = stationId
    )
    analytics.logEvent(dupeStationNotMigrated)
  }

  override fun logMigrationInProgressToastViewed() {
    // View events record that something was shown and carry no station or profile ids.
    val migrationInProgressToastViewed = forPrinterProfilesView(
      cujStep = "Forced station migration: migration in progress toast viewed"
    )
    analytics.logEvent(migrationInProgressToastViewed)
  }

  override fun logMigrationCompletedBannerViewed() {
    val migrationCompletedBannerViewed = forPrinterProfilesView(
      cujStep = "Forced station migration: migration completed banner viewed"
    )
    analytics.logEvent(migrationCompletedBannerViewed)
  }

  override fun logStationFailedToMigrateBannerViewed() {
    // Carries no stationId, so this event cannot be tied to a station. The retry click below does
    // carry one.
    val stationFailedToMigrateBannerViewed = forPrinterProfilesView(
      cujStep = "Forced station migration: station failed to migrate banner viewed"
    )
    analytics.logEvent(stationFailedToMigrateBannerViewed)
  }

  override fun logStationFailedToMigrateBannerRetryClicked(stationId: String) {
    // Uses the action helper because it records a user click, and it includes the station being
    // retried.
    val stationFailedToMigrateBannerRetryClicked = forPrinterProfilesAction(
      cujStep = "Forced station migration: station failed to migrate banner retry clicked",
      stationId = stationId
    )
    analytics.logEvent(stationFailedToMigrateBannerRetryClicked)
  }

  override fun logT2NoStationToMigrate() {
    // T2 events use the "T2 station migration" prefix rather than "Forced station migration". The
    // prefix is what separates the two flows, since both go through these same helpers.
    val t2NoStationToMigrate = forPrinterProfilesAction(
      cujStep = "T2 station migration: no stations to migrate"
    )
    analytics.logEvent(t2NoStationToMigrate)
  }

  override fun logT2InternalProfileCreated() {
    // Logged when the internal profile is newly created. When the profile already exists, the next
    // method logs a separate step instead.
    val t2InternalProfileCreated = forPrinterProfilesAction(
      cujStep = "T2 station migration: internal profile created"
    )
    analytics.logEvent(t2InternalProfileCreated)
  }

  override fun logT2InternalProfileAlreadyExists() {
    val t2InternalProfileAlreadyExists = forPrinterProfilesAction(
      cujStep = "T2 station migration: internal profile already exists"
    )
    analytics.logEvent(t2InternalProfileAlreadyExists)
  }
}
