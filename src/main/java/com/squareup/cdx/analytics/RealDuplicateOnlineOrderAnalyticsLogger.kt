/*
 * Records analytics for a duplicate online order warning shown on printer and profile screens:
 * Assign Printer, Assign Profile, Printer Details, Job Type Settings, Profile Setup and Profile
 * Details. Every method sends one event, built by forPrinterProfilesView or
 * forPrinterProfilesAction, that is identified by a fixed cujStep string shaped as "Screen:
 * element: what happened". Methods tied to a specific profile also pass profileId, and most of
 * them pass devicesCount too; the Assign Profile and Printer Details methods pass only the step
 * string. No state is kept, so the methods are independent of each other and of call order.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.forPrinterProfilesAction
import com.squareup.cdx.analytics.events.forPrinterProfilesView
import com.squareup.dagger.AppScope

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * ContributesBinding makes this the DuplicateOnlineOrderAnalyticsLogger implementation in
 * AppScope, wired through the matching binding module and factory in this package.
 */
@ContributesBinding(AppScope::class)
class RealDuplicateOnlineOrderAnalyticsLogger @Inject constructor(private val analytics: Analytics): DuplicateOnlineOrderAnalyticsLogger {
  /**
   * Banner displays go through forPrinterProfilesView, but the builder used for other steps varies
   * by method. For example, this modal's "displayed" step uses the Action builder while the
   * Profile Setup one uses View, so check each method before grouping events by builder.
   */
  override fun logAssignPrinterDuplicateOnlineOrderBannerViewed(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Assign Printer: Duplicate online order banner: displayed",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  /**
   * profileId and devicesCount are forwarded by name exactly as received, with no checks here. An
   * empty id or a zero or negative count is logged as given.
   */
  override fun logAssignPrinterDuplicateOnlineOrderBannerSetupGuidelinesTapped(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: Duplicate online order banner: setup guidelines link tapped",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  /**
   * Dismissal passes profileId but omits devicesCount, which compiles only because
   * forPrinterProfilesAction gives that parameter a default value.
   */
  override fun logAssignPrinterDismissed(profileId: String) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: dismiss clicked",
        profileId = profileId,
      )
    )
  }

  override fun logAssignPrinterDuplicateOnlineOrderModalViewed(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: Duplicate online order modal: displayed",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  override fun logAssignPrinterDuplicateOnlineOrderModalContinueClicked(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: Duplicate online order modal: continue clicked",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  override fun logAssignPrinterDuplicateOnlineOrderModalCancelClicked(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Assign Printer: Duplicate online order modal: cancel clicked",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  /**
   * Passes the cujStep positionally with no profile fields, so profileId and devicesCount fall
   * back to the builders' defaults. This holds for every Assign Profile method below.
   */
  override fun logAssignProfileDuplicateOnlineOrderBannerViewed() {
    analytics.logEvent(
      forPrinterProfilesView("Assign Profile: Duplicate online order banner: displayed"),
    )
  }

  override fun logAssignProfileDuplicateOnlineOrderBannerSetupGuidelinesTapped() {
    analytics.logEvent(
      forPrinterProfilesAction("Assign Profile: Duplicate online order banner: setup guidelines link tapped")
    )
  }

  override fun logAssignProfileDismissed() {
    analytics.logEvent(
      forPrinterProfilesAction("Assign Profile: dismiss clicked")
    )
  }

  override fun logAssignProfileDuplicateOnlineOrderModalViewed() {
    analytics.logEvent(
      forPrinterProfilesAction("Assign Profile: Duplicate online order modal: displayed")
    )
  }

  override fun logAssignProfileDuplicateOnlineOrderModalContinueClicked() {
    analytics.logEvent(
      forPrinterProfilesAction("Assign Profile: Duplicate online order modal: continue clicked")
    )
  }

  override fun logAssignProfileDuplicateOnlineOrderModalCancelClicked() {
    analytics.logEvent(
      forPrinterProfilesAction("Assign Profile: Duplicate online order modal: cancel clicked")
    )
  }

  /**
   * Printer Details logs only a banner view and a guidelines tap, and neither attaches profile
   * fields.
   */
  override fun logPrinterDetailsDuplicateOnlineOrderBannerViewed() {
    analytics.logEvent(
      forPrinterProfilesView("Printer Details: Duplicate online order banner: displayed"),
    )
  }

  override fun logPrinterDetailsDuplicateOnlineOrderBannerSetupGuidelinesTapped() {
    analytics.logEvent(
      forPrinterProfilesAction("Printer Details: Duplicate online order banner: setup guidelines link tapped")
    )
  }

  /**
   * Job Type Settings has only the guidelines-tap event, and unlike Printer Details it carries
   * profileId and devicesCount.
   */
  override fun logJobTypeSettingsDuplicateOnlineOrderBannerSetupGuidelinesTapped(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Job Type Settings: Duplicate online order banner: setup guidelines link tapped",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  /**
   * Profile Setup has no banner-displayed method. Its guidelines tap and all three modal events
   * carry profileId and devicesCount, and here the modal "displayed" step uses the View builder.
   */
  override fun logProfileSetupDuplicateOnlineOrderBannerSetupGuidelinesTapped(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Setup: Duplicate online order banner: setup guidelines link tapped",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  override fun logProfileSetupDuplicateOnlineOrderModalViewed(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Profile Setup: Duplicate online order modal: displayed",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  override fun logProfileSetupDuplicateOnlineOrderModalContinueClicked(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Setup: Duplicate online order modal: continue clicked",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  override fun logProfileSetupDuplicateOnlineOrderModalCancelClicked(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Setup: Duplicate online order modal: cancel clicked",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  /**
   * Profile Details logs its banner display through the View builder and its guidelines tap
   * through the Action builder, and both carry profile fields.
   */
  override fun logProfileDetailsDuplicateOnlineOrderBannerViewed(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesView(
        cujStep = "Profile Details: Duplicate online order banner: displayed",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

  override fun logProfileDetailsDuplicateOnlineOrderBannerSetupGuidelinesTapped(profileId: String, devicesCount: Int) {
    analytics.logEvent(
      forPrinterProfilesAction(
        cujStep = "Profile Details: Duplicate online order banner: setup guidelines link tapped",
        profileId = profileId,
        devicesCount = devicesCount
      )
    )
  }

}
