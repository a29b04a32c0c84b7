/*
 * Declares the analytics events for printer profiles: offline sync results, screen views and taps
 * in the printers home, profile details, setup and assign flows, category and station migrations,
 * and rollback steps. Implementations receive plain identifiers and strings rather than domain
 * objects, so callers must resolve names and ids before logging. Many operations come in families
 * whose members share parameters, such as started, succeeded and failed variants that all take the
 * same origin.
 */
package com.squareup.cdx.analytics

public interface PrinterProfileAnalyticsLogger {
  /**
   * Offline apply results come in pairs for each kind of operation: create or update profiles,
   * create links, delete links and delete profiles. The failed variant carries a free-form reason
   * string, and the succeeded variant takes nothing.
   */
  public fun logApplyOfflineCreateOrUpdateProfilesFailed(failureReason: String): Unit

  public fun logApplyOfflineCreateOrUpdateProfilesSucceeded(): Unit

  public fun logApplyOfflineCreateProfileLinksFailed(failureReason: String): Unit

  public fun logApplyOfflineCreateProfileLinksSucceeded(): Unit

  public fun logApplyOfflineDeleteProfileLinksFailed(failureReason: String): Unit

  public fun logApplyOfflineDeleteProfileLinksSucceeded(): Unit

  public fun logApplyOfflineDeleteProfilesFailed(failureReason: String): Unit

  public fun logApplyOfflineDeleteProfilesSucceeded(): Unit

  /**
   * The assign-printer screen events all take profile name, profile id and printer id in that
   * order. All three are String, so the compiler cannot catch arguments passed in the wrong order.
   */
  public fun logAssignPrinterConnectPrinterClicked(
    profileName: String,
    profileId: String,
    printerId: String,
  ): Unit

  public fun logAssignPrinterSaveClicked(
    profileName: String,
    profileId: String,
    printerId: String,
  ): Unit

  public fun logAssignPrinterSelectedPrinter(
    profileName: String,
    profileId: String,
    printerId: String,
  ): Unit

  /**
   * Started, succeeded and failed for assigning a printer all take the same origin string, and
   * only the failure adds a reason.
   */
  public fun logAssignPrinterToProfileFailed(origin: String, failureReason: String): Unit

  public fun logAssignPrinterToProfileStarted(origin: String): Unit

  public fun logAssignPrinterToProfileSucceeded(origin: String): Unit

  public fun logAssignPrinterViewed(
    profileName: String,
    profileId: String,
    printerId: String,
  ): Unit

  public fun logAssignProfileCreateProfileClicked(): Unit

  public fun logAssignProfileSaveClicked(): Unit

  public fun logAssignProfileViewed(): Unit

  public fun logCategoriesToPrintCatalogNotReady(): Unit

  public fun logCategoriesToPrintLoadFailed(): Unit

  public fun logCategoriesToPrintLoadSuccessful(categoryCount: Int): Unit

  /**
   * Migration outcomes report the affected profile ids as a list, while the not-needed case takes
   * no arguments.
   */
  public fun logCategoryIdsMigrationFailure(profileIds: List<String>, failureReason: String): Unit

  public fun logCategoryIdsMigrationNotNeeded(): Unit

  public fun logCategoryIdsMigrationSuccess(profileIds: List<String>): Unit

  public fun logConnectPrinterClicked(): Unit

  /**
   * Failures and successes of a station conversion both carry retryCount, but the started event
   * has no count.
   */
  public fun logConvertStationToProfileFailed(
    origin: String,
    retryCount: Int,
    failureReason: String,
  ): Unit

  public fun logConvertStationToProfileStarted(origin: String): Unit

  public fun logConvertStationToProfileSucceeded(origin: String, retryCount: Int): Unit

  public fun logCreateProfileClicked(): Unit

  public fun logDuplicateOnlineOrderBannerDismissed(): Unit

  public fun logFetchProfilesAfterOfflineFailed(failureReason: String): Unit

  public fun logFetchProfilesAfterOfflineSucceeded(): Unit

  public fun logMatchingProfilesFoundAssignToProfileClicked(): Unit

  public fun logMatchingProfilesFoundConvertStationClicked(): Unit

  public fun logMatchingProfilesFoundDeleteStationClicked(): Unit

  public fun logMatchingProfilesFoundDismissClicked(): Unit

  public fun logMatchingProfilesFoundViewed(): Unit

  public fun logMultipleMatchingPrinters(localPrinterIds: List<String>): Unit

  public fun logOnTroubleshootDupeOnlineOrder(): Unit

  public fun logPrinterAssignProfileClicked(printerId: String): Unit

  public fun logPrinterDetailsAssignProfileClicked(printerId: String): Unit

  /**
   * Unlike its neighbours, this method takes a PeripheralAnalytics object instead of plain
   * strings.
   */
  public fun logPrinterDetailsChangePrintWidth(changePrintWidthAnalytics:
      PeripheralAnalytics.ChangePrintWidthAnalytics): Unit

  public fun logPrinterDetailsChangePrintWidthViewed(): Unit

  public fun logPrinterDetailsDismissClicked(printerId: String): Unit

  public fun logPrinterDetailsPrintHistoryDismissClicked(): Unit

  public fun logPrinterDetailsPrintHistoryViewed(printerId: String): Unit

  public fun logPrinterDetailsPrintTestClicked(printerId: String): Unit

  public fun logPrinterDetailsReprintClicked(): Unit

  public fun logPrinterDetailsViewed(printerId: String): Unit

  public fun logPrintersHomeHelpLearnMoreProfilesClicked(): Unit

  public fun logPrintersHomeHelpMigratingToProfilesClicked(): Unit

  public fun logPrintersHomeHelpSupportedPrintersClicked(): Unit

  public fun logPrintersHomeHelpTroubleshootClicked(): Unit

  public fun logPrintersHomeViewed(): Unit

  public fun logProfileAssignPrinterClicked(profileName: String, profileId: String): Unit

  public fun logProfileCopyToStationForRollback(profileId: String): Unit

  public fun logProfileDetailsAssignPrinterClicked(profileName: String, profileId: String): Unit

  public fun logProfileDetailsDeleteClicked(profileName: String, profileId: String): Unit

  public fun logProfileDetailsDeleteWarningCancel(profileName: String, profileId: String): Unit

  public fun logProfileDetailsDeleteWarningDelete(profileName: String, profileId: String): Unit

  public fun logProfileDetailsDismissClicked(): Unit

  public fun logProfileDetailsEditClicked(profileName: String, profileId: String): Unit

  public fun logProfileDetailsHelpLearnMoreProfilesClicked(): Unit

  public fun logProfileDetailsHelpMigratingToProfilesClicked(): Unit

  public fun logProfileDetailsHelpSupportedPrintersClicked(): Unit

  public fun logProfileDetailsHelpTroubleshootClicked(): Unit

  /**
   * Takes the profile id and the new enabled value, but not the profile name that several other
   * profile-details events carry.
   */
  public fun logProfileDetailsStatusToggled(profileId: String, enabled: Boolean): Unit

  public fun logProfileDetailsViewed(): Unit

  public fun logProfileReconnectPrinterClicked(
    profileName: String,
    profileId: String,
    printerId: String,
  ): Unit

  public fun logProfileSetupSaveClicked(): Unit

  public fun logProfileSetupSuccessAssignPrinterClicked(profileName: String, profileId: String): Unit

  public fun logProfileSetupSuccessSkipClicked(): Unit

  public fun logProfileSetupSuccessViewed(profileName: String, profileId: String): Unit

  public fun logProfileSetupViewed(): Unit

  /**
   * The old and new printer ids are both Strings in adjacent positions, so swapping them still
   * compiles.
   */
  public fun logRefreshLinksOnPrinterIdChanged(
    profileId: String,
    oldPrinterId: String,
    newPrinterId: String,
  ): Unit

  /**
   * Rollback unassignment has the same shape as the offline pairs: the failure adds a reason, and
   * the success takes only the profile id.
   */
  public fun logUnassignPrinterFromProfileForRollbackFailed(profileId: String, failureReason: String):
      Unit

  public fun logUnassignPrinterFromProfileForRollbackSucceeded(profileId: String): Unit
}
