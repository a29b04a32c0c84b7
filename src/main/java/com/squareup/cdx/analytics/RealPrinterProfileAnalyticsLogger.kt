/*
 * Turns printer-profile screen, click and request events into analytics events and hands each one
 * to the injected Analytics. Most methods pick one of three factories: forPrinterProfilesView for
 * screens being shown, forPrinterProfilesAction for clicks, and forPrinterProfilesApi for requests
 * and migrations. Each call passes a fixed step string plus whatever identifiers the caller
 * supplies. A few methods use forPrinterProfilesError, forChangePrintWidth, or build a
 * PrinterEs2Event directly. The only field is the Analytics reference, so the methods do not
 * depend on each other and can be called in any order and from any screen.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.cdx.analytics.events.forChangePrintWidth
import com.squareup.cdx.analytics.events.forPrinterProfilesApi
import com.squareup.cdx.analytics.events.forPrinterProfilesAction
import com.squareup.cdx.analytics.events.forPrinterProfilesError
import com.squareup.cdx.analytics.events.forPrinterProfilesView
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the PrinterProfileAnalyticsLogger in AppScope, so code that injects
 * the interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class RealPrinterProfileAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : PrinterProfileAnalyticsLogger {

  /**
   * Only cujStep is passed, so every other factory parameter must have a default; the same holds
   * for each call below that omits arguments.
   */
  override fun logPrintersHomeViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Printers Home: displayed"
      )
    )
  }

  /**
   * Each Printers Home help link gets its own method that differs only in the step text; the
   * Profile Details help-link methods reuse the same suffixes under their own prefix.
   */
  override fun logPrintersHomeHelpSupportedPrintersClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: supported printers link clicked"
      )
    )
  }

  override fun logPrintersHomeHelpTroubleshootClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: troubleshooting link clicked"
      )
    )
  }

  override fun logPrintersHomeHelpMigratingToProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: migrating to profiles link clicked"
      )
    )
  }

  override fun logPrintersHomeHelpLearnMoreProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: learn more link clicked"
      )
    )
  }

  /**
   * This is the printer-side entry point, so only printerId is attached; the next method is the
   * profile-side counterpart and attaches name and id instead.
   */
  override fun logPrinterAssignProfileClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: assign profile to printer clicked",
        printerId = printerId
      )
    )
  }

  /**
   * Arguments are passed by name, so their order here does not have to match the factory's
   * parameter order.
   */
  override fun logProfileAssignPrinterClicked(
    profileName: String,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: assign printer to profile clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  /**
   * Reconnect is the only Printers Home click that carries all three identifiers: profile name,
   * profile id and printer id.
   */
  override fun logProfileReconnectPrinterClicked(
    profileName: String,
    profileId: String,
    printerId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: reconnect printer to profile clicked",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  /**
   * Both this click and the create-profile click are logged without any identifiers.
   */
  override fun logConnectPrinterClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: connect printer clicked"
      )
    )
  }

  override fun logCreateProfileClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printers Home: create profile clicked"
      )
    )
  }

  /**
   * The setup screen view and its save click carry no profile data; name and id appear only on the
   * success-modal events below.
   */
  override fun logProfileSetupViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Profile Setup: displayed",
      )
    )
  }

  override fun logProfileSetupSaveClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Setup: save clicked"
      )
    )
  }

  override fun logProfileSetupSuccessViewed(
    profileName: String,
    profileId: String
  ) {
    // Arguments are positional here, so their meaning depends on the parameter order of
    // forPrinterProfilesView: profileId is passed second and profileName third, the reverse of the
    // order in this method's own parameters.
    analytics.logEvent(
      forPrinterProfilesView(
        "Printers Setup success modal: displayed",
        profileId,
        profileName
      )
    )
  }

  override fun logProfileSetupSuccessAssignPrinterClicked(
    profileName: String,
    profileId: String
  ) {
    // The assign click on the success modal attaches the profile, while the skip click below
    // attaches nothing.
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Setup success modal: assign printer clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileSetupSuccessSkipClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Setup success modal: skip clicked"
      )
    )
  }

  override fun logAssignPrinterViewed(
    profileName: String,
    profileId: String,
    printerId: String
  ) {
    // Also positional: the step text, then profileId, profileName and printerId, which relies on
    // the factory declaring its parameters in that order.
    analytics.logEvent(
      forPrinterProfilesView(
        "Assign Printer: displayed",
        profileId,
        profileName,
        printerId
      )
    )
  }

  override fun logAssignPrinterSaveClicked(
    profileName: String,
    profileId: String,
    printerId: String
  ) {
    // The save, select and connect methods for Assign Printer attach the same three identifiers
    // and differ only in step text, so they can be joined on profileId and printerId.
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: save clicked",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  override fun logAssignPrinterSelectedPrinter(
    profileName: String,
    profileId: String,
    printerId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: printer selected",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  override fun logAssignPrinterConnectPrinterClicked(
    profileName: String,
    profileId: String,
    printerId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: connect printer clicked",
        profileName = profileName,
        profileId = profileId,
        printerId = printerId
      )
    )
  }

  /**
   * The origin becomes the step prefix. For example, origin "Assign Printer" yields "Assign
   * Printer: create or update links request initiated". The started, failed and succeeded variants
   * share the suffix stem, so their steps can be paired by prefix.
   */
  override fun logAssignPrinterToProfileStarted(origin: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "$origin: create or update links request initiated",
      )
    )
  }

  override fun logAssignPrinterToProfileFailed(
    origin: String,
    failureReason: String
  ) {
    // Only the failure variant attaches failureReason; the string is forwarded unchanged.
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "$origin: create or update links request failed",
        failureReason = failureReason
      )
    )
  }

  override fun logAssignPrinterToProfileSucceeded(origin: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "$origin: create or update links request succeeded"
      )
    )
  }

  /**
   * The Assign Profile screen events below attach no identifiers.
   */
  override fun logAssignProfileViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Assign Profile: displayed"
      )
    )
  }

  override fun logAssignProfileSaveClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Profile: save clicked"
      )
    )
  }

  override fun logAssignProfileCreateProfileClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Profile: create profile clicked"
      )
    )
  }

  /**
   * Profile Details view and dismiss are logged without the profile being displayed.
   */
  override fun logProfileDetailsViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Profile Details: displayed"
      )
    )
  }

  override fun logProfileDetailsDismissClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: dismiss clicked"
      )
    )
  }

  override fun logProfileDetailsStatusToggled(
    profileId: String,
    enabled: Boolean
  ) {
    // The flag is turned into text and appended to the step. Enabled true yields "Profile Details:
    // status toggled on", and false yields "...toggled off".
    val value = if (enabled) "on" else "off"
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: status toggled $value",
        profileId = profileId
      )
    )
  }

  /**
   * The edit, assign, delete and both delete-warning methods attach the same name and id pair.
   */
  override fun logProfileDetailsEditClicked(
    profileName: String,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: edit profile clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsAssignPrinterClicked(
    profileName: String,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: assign printer clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsDeleteClicked(
    profileName: String,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: delete profile clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  /**
   * The cancel and confirm choices on the delete warning are separate steps, so each outcome can
   * be counted apart from the initial delete click.
   */
  override fun logProfileDetailsDeleteWarningCancel(
    profileName: String,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: delete profile warning cancel clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsDeleteWarningDelete(
    profileName: String,
    profileId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: delete profile warning delete clicked",
        profileName = profileName,
        profileId = profileId
      )
    )
  }

  override fun logProfileDetailsHelpSupportedPrintersClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: supported printers link clicked"
      )
    )
  }

  override fun logProfileDetailsHelpTroubleshootClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: troubleshooting link clicked"
      )
    )
  }

  override fun logProfileDetailsHelpMigratingToProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: migrating to profiles link clicked"
      )
    )
  }

  override fun logProfileDetailsHelpLearnMoreProfilesClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: learn more link clicked"
      )
    )
  }

  /**
   * Printer Details events are keyed by printerId only, with no profile data.
   */
  override fun logPrinterDetailsViewed(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Printer Details: displayed",
        printerId = printerId
      )
    )
  }

  override fun logPrinterDetailsDismissClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printer Details: dismiss clicked",
        printerId = printerId
      )
    )
  }

  override fun logPrinterDetailsPrintTestClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printer Details: print test clicked",
        printerId = printerId
      )
    )
  }

  override fun logPrinterDetailsAssignProfileClicked(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printer Details: assign profile clicked",
        printerId = printerId
      )
    )
  }

  /**
   * The start event carries only the origin prefix; the success and failure variants also attach
   * retryCount.
   */
  override fun logConvertStationToProfileStarted(origin: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "$origin: convert station to profile request initiated"
      )
    )
  }

  /**
   * retryCount is forwarded as given. A value of 0 is still sent, since nothing here filters it.
   */
  override fun logConvertStationToProfileSucceeded(
    origin: String,
    retryCount: Int
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "$origin: convert station to profile request succeeded",
        retryCount = retryCount
      )
    )
  }

  /**
   * Failure attaches both retryCount and failureReason, so retries and their final error land on
   * one event.
   */
  override fun logConvertStationToProfileFailed(
    origin: String,
    retryCount: Int,
    failureReason: String
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "$origin: convert station to profile request failed",
        retryCount = retryCount,
        failureReason = failureReason
      )
    )
  }

  /**
   * The print-history view attaches printerId; the print-history dismiss click and the reprint
   * click below do not.
   */
  override fun logPrinterDetailsPrintHistoryViewed(printerId: String) {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Printer Details print history: displayed",
        printerId = printerId
      )
    )
  }

  /**
   * Only the screen view is logged here; the chosen width is logged by the next method.
   */
  override fun logPrinterDetailsChangePrintWidthViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Printer Details change print width: displayed"
      )
    )
  }

  /**
   * No step string is built here. The whole ChangePrintWidthAnalytics object goes to
   * forChangePrintWidth, which decides the event's contents.
   */
  override fun logPrinterDetailsChangePrintWidth(changePrintWidthAnalytics: PeripheralAnalytics.ChangePrintWidthAnalytics) {
    analytics.logEvent(
      forChangePrintWidth(changePrintWidthAnalytics)
    )
  }

  override fun logPrinterDetailsPrintHistoryDismissClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printer Details print history: dismiss clicked"
      )
    )
  }

  override fun logPrinterDetailsReprintClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Printer Details: reprint clicked"
      )
    )
  }

  /**
   * The Matching Profiles Found events attach no identifiers, so they record only which option was
   * picked.
   */
  override fun logMatchingProfilesFoundViewed() {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Matching Profiles Found: displayed"
      )
    )
  }

  override fun logMatchingProfilesFoundConvertStationClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Matching Profiles Found: convert station clicked"
      )
    )
  }

  override fun logMatchingProfilesFoundDeleteStationClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Matching Profiles Found: delete station clicked"
      )
    )
  }

  override fun logMatchingProfilesFoundAssignToProfileClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Matching Profiles Found: assign profile clicked"
      )
    )
  }

  override fun logMatchingProfilesFoundDismissClicked() {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Matching Profiles Found: dismiss clicked"
      )
    )
  }

  /**
   * The API factory takes a list of profile ids, so the single id is wrapped in a one-element
   * list.
   */
  override fun logUnassignPrinterFromProfileForRollbackSucceeded(profileId: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Rollback: Successfully deleted link for profile",
        profileIds = listOf(profileId)
      )
    )
  }

  override fun logUnassignPrinterFromProfileForRollbackFailed(
    profileId: String,
    failureReason: String
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Rollback: Failed to delete link for profile",
        profileIds = listOf(profileId),
        failureReason = failureReason
      )
    )
  }

  /**
   * Also wraps the single profile id in a one-element list, matching the other rollback events.
   */
  override fun logProfileCopyToStationForRollback(profileId: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Rollback: Copying profile to station",
        profileIds = listOf(profileId)
      )
    )
  }

  /**
   * Each offline-edit stage has a success/failure pair: create or update profiles, delete
   * profiles, create links, delete links, and the fetch afterward. Only the failure half adds
   * failureReason.
   */
  override fun logApplyOfflineCreateOrUpdateProfilesSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: successfully updated/created profiles and printers"
      )
    )
  }

  override fun logApplyOfflineCreateOrUpdateProfilesFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: failed to update/create profiles and printers",
        failureReason = failureReason
      )
    )
  }

  override fun logApplyOfflineDeleteProfilesSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: successfully deleted profiles and printers"
      )
    )
  }

  override fun logApplyOfflineDeleteProfilesFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: failed to delete profiles and printers",
        failureReason = failureReason
      )
    )
  }

  override fun logApplyOfflineCreateProfileLinksSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: successfully created profiles links"
      )
    )
  }

  override fun logApplyOfflineCreateProfileLinksFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: failed to create profiles links",
        failureReason = failureReason
      )
    )
  }

  override fun logApplyOfflineDeleteProfileLinksSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: successfully deleted profiles links"
      )
    )
  }

  override fun logApplyOfflineDeleteProfileLinksFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: failed to delete profiles links",
        failureReason = failureReason
      )
    )
  }

  /**
   * The fetch events share the "Apply offline edits" prefix, so they group with the other offline
   * stages.
   */
  override fun logFetchProfilesAfterOfflineSucceeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: successfully fetched printers and profiles"
      )
    )
  }

  override fun logFetchProfilesAfterOfflineFailed(failureReason: String) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Apply offline edits: failed to fetch printers and profiles",
        failureReason = failureReason
      )
    )
  }

  /**
   * Built directly as a PrinterEs2Event with positional arguments instead of one of the profile
   * factories. The third argument is the string taken from PeripheralEventValue.VIEW.
   */
  override fun logDuplicateOnlineOrderBannerDismissed() {
    analytics.logEvent(
      PrinterEs2Event(
        "Duplicate online order banner: dismissed",
        "",
        PeripheralEventValue.VIEW.value
      )
    )
  }

  /**
   * Same direct construction as the banner-dismiss event, but with the ACTION value.
   */
  override fun logOnTroubleshootDupeOnlineOrder() {
    analytics.logEvent(
      PrinterEs2Event(
        "Duplicate online order banner: troubleshooting guide clicked",
        "",
        PeripheralEventValue.ACTION.value
      )
    )
  }

  /**
   * Logged with no ids, unlike the success and failure cases, which attach the profile id list.
   */
  override fun logCategoryIdsMigrationNotNeeded() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Category IDs migration: not needed"
      )
    )
  }

  /**
   * The caller's list is forwarded as is, so an empty list still produces a success event.
   */
  override fun logCategoryIdsMigrationSuccess(
    profileIds: List<String>,
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Category IDs migration: success",
        profileIds = profileIds,
      )
    )
  }

  override fun logCategoryIdsMigrationFailure(
    profileIds: List<String>,
    failureReason: String,
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Category IDs migration: failure",
        profileIds = profileIds,
        failureReason = failureReason
      )
    )
  }

  /**
   * This is the only method that uses forPrinterProfilesError, and it records every matching local
   * printer id in one event.
   */
  override fun logMultipleMatchingPrinters(localPrinterIds: List<String>) {
    analytics.logEvent(
      forPrinterProfilesError(
        cujStep = "Multiple matching local printers",
        localPrinterIds = localPrinterIds,
      )
    )
  }

  /**
   * Both the old and the new printer id are attached next to a one-element profile list, so the
   * change can be traced per profile.
   */
  override fun logRefreshLinksOnPrinterIdChanged(
    profileId: String,
    oldPrinterId: String,
    newPrinterId: String
  ) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Refresh links: printer ID changed",
        profileIds = listOf(profileId),
        oldPrinterId = oldPrinterId,
        newPrinterId = newPrinterId
      )
    )
  }

  /**
   * categoryCount is attached only on success; the load-failed and catalog-not-ready events carry
   * no count.
   */
  override fun logCategoriesToPrintLoadSuccessful(categoryCount: Int) {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Categories to print: load successful",
        categoryCount = categoryCount,
      ),
    )
  }

  override fun logCategoriesToPrintLoadFailed() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Categories to print: load failed",
      ),
    )
  }

  override fun logCategoriesToPrintCatalogNotReady() {
    analytics.logEvent(
      forPrinterProfilesApi(
        cujStep = "Categories to print: catalog not ready",
      ),
    )
  }
}
