package com.squareup.container.orientation

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Specifies a default screen orientation for use in cases when the screen itself does not
 * implement [LocksOrientation]
 */
data class OrientationLockDefaults(
    val defaultForPhone: Orientation = Orientation.UNLOCKED,
    val defaultForTablet: Orientation = Orientation.UNLOCKED
) {
  /**
   * Allows these defaults to be looked up in a ViewEnvironment; both default to UNLOCKED when none
   * is supplied.
   */
  companion object : ViewEnvironmentKey<OrientationLockDefaults>() {
    /**
     * Used when no value has been put in the environment.
     */
    override val default = OrientationLockDefaults()
  }
}
