/*
 * Abstract tour settings in which subclasses report which tour is due and receive callbacks when a
 * tour shows or is viewed.
 */
package com.squareup

import javax.inject.Inject

abstract class SquareDeviceTourSettings {
  fun shouldShowTour(): Boolean = shouldShowDeviceTour() || shouldShowFeatureTour()

  abstract fun shouldShowDeviceTour(): Boolean

  abstract fun shouldShowFeatureTour(): Boolean

  abstract fun notifyTourShowing()

  abstract fun deviceTourViewed()

  abstract fun featureTourViewed()

  /**
   * Reports neither tour as due, so shouldShowTour is false and RealSquareDeviceTour never
   * redirects with these settings.
   */
  class NoTourSettings @Inject constructor() : SquareDeviceTourSettings() {
    override fun shouldShowDeviceTour(): Boolean {
      return false
    }

    override fun shouldShowFeatureTour(): Boolean {
      return false
    }

    override fun notifyTourShowing() = Unit

    override fun deviceTourViewed() = Unit

    override fun featureTourViewed() = Unit
  }
}
