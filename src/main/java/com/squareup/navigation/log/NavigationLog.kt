package com.squareup.navigation.log

/**
 * Carries only the destination, since that is what observers of navigation need.
 */
data class NavigationLog(
  /** Details about the screen being navigated to. */
  val destinationLogDetails: ScreenLogDetails
)
