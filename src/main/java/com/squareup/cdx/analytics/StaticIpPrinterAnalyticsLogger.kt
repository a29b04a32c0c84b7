/*
 * Defines the logging calls for the static IP printer setup flow, which
 * RealStaticIpPrinterAnalyticsLogger implements. Viewed methods report that a screen was shown,
 * and Clicked or Selected methods report user actions. Each method takes only what the flow knows
 * at that point: the manufacturer once one is chosen, the IP once it is entered, and the search
 * time once a search ends or is cancelled.
 */
package com.squareup.cdx.analytics

interface StaticIpPrinterAnalyticsLogger {

  fun logSelectPrinterViewed()

  fun logEnterPrinterIpViewed(selectedManufacturer: String)

  fun logHowToFindIpViewed(selectedManufacturer: String)

  fun logSearchingForPrinterViewed(selectedManufacturer: String, ipAddress: String)

  /**
   * Only the success event takes printerId, because no printer exists when a search fails or is
   * cancelled.
   */
  fun logSuccessfulPrinterSearchViewed(
    selectedManufacturer: String,
    printerId: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  )

  fun logFailedPrinterSearchViewed(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  )

  fun logPrinterManufacturerSelected(selectedManufacturer: String)

  fun logSelectPrinterDismissClicked()

  fun logInlineSupportCenterLinkClicked()

  fun logHowToFindIpLinkClicked(selectedManufacturer: String)

  fun logEnterPrinterIpDoneClicked(selectedManufacturer: String, ipAddress: String)

  fun logEnterPrinterIpDismissClicked(selectedManufacturer: String, ipAddress: String)

  fun logGetHelpSupportCenterClicked(selectedManufacturer: String)

  fun logGetHelpTroubleshootCenterClicked(selectedManufacturer: String)

  fun logHowToFindIpDismissClicked(selectedManufacturer: String)

  fun logSearchingForPrinterCancelClicked(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  )

  fun logPrinterSearchResultDismissClicked(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  )

  fun logPrinterSearchResultDoneClicked(
    selectedManufacturer: String,
    ipAddress: String,
    timeSpentInSearchScreen: Long
  )
}
