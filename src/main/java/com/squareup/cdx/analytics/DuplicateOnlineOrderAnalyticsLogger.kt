/*
 * Declares analytics events for duplicate online order warnings on the assign profile, profile
 * details, assign printer, printer details, job type settings and profile setup screens. Every
 * screen reports taps on a banner's setup guidelines; some also report banner views, modal views,
 * continue and cancel clicks, and dismissal.
 */
package com.squareup.cdx.analytics

interface DuplicateOnlineOrderAnalyticsLogger {
  fun logAssignProfileDuplicateOnlineOrderBannerViewed()

  fun logAssignProfileDuplicateOnlineOrderBannerSetupGuidelinesTapped()

  fun logAssignProfileDuplicateOnlineOrderModalViewed()

  fun logAssignProfileDuplicateOnlineOrderModalContinueClicked()

  fun logAssignProfileDuplicateOnlineOrderModalCancelClicked()

  /**
   * The assign profile and printer details events take no arguments, while this and most later
   * events carry the profile id and a count of devices.
   */
  fun logProfileDetailsDuplicateOnlineOrderBannerViewed(profileId: String, devicesCount: Int)

  fun logProfileDetailsDuplicateOnlineOrderBannerSetupGuidelinesTapped(
    profileId: String,
    devicesCount: Int
  )

  fun logAssignProfileDismissed()

  fun logAssignPrinterDuplicateOnlineOrderBannerViewed(profileId: String, devicesCount: Int)

  fun logAssignPrinterDuplicateOnlineOrderBannerSetupGuidelinesTapped(
    profileId: String,
    devicesCount: Int
  )

  fun logAssignPrinterDuplicateOnlineOrderModalViewed(profileId: String, devicesCount: Int)

  fun logAssignPrinterDuplicateOnlineOrderModalContinueClicked(
    profileId: String,
    devicesCount: Int
  )

  fun logAssignPrinterDuplicateOnlineOrderModalCancelClicked(profileId: String, devicesCount: Int)

  /**
   * Unlike the other assign printer events, dismissal carries only the profile id and no device
   * count.
   */
  fun logAssignPrinterDismissed(profileId: String)

  fun logPrinterDetailsDuplicateOnlineOrderBannerViewed()
  fun logPrinterDetailsDuplicateOnlineOrderBannerSetupGuidelinesTapped()

  fun logJobTypeSettingsDuplicateOnlineOrderBannerSetupGuidelinesTapped(
    profileId: String,
    devicesCount: Int
  )

  fun logProfileSetupDuplicateOnlineOrderBannerSetupGuidelinesTapped(
    profileId: String,
    devicesCount: Int
  )

  fun logProfileSetupDuplicateOnlineOrderModalCancelClicked(profileId: String, devicesCount: Int)
  fun logProfileSetupDuplicateOnlineOrderModalContinueClicked(profileId: String, devicesCount: Int)
  fun logProfileSetupDuplicateOnlineOrderModalViewed(profileId: String, devicesCount: Int)
}
