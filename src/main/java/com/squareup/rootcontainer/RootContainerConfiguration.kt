package com.squareup.rootcontainer

/**
 * Per-app switches that choose which root container variant is built.
 */
interface RootContainerConfiguration {
  /**
   * This boolean indicates whether inversion is enabled.
   */
  val isInversionEnabled: Boolean

  /**
   * This boolean indicates whether to add a navigation bar at the base of your app's UI.
   */
  val isNavigationBarEnabled: Boolean
}
