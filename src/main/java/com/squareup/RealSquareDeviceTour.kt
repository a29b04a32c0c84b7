/*
 * Redirects a traversal into a tour only when its destination's top screen is one of the home
 * screens and the settings report that a tour is due; otherwise it returns null.
 */
package com.squareup

import com.squareup.container.RedirectStep
import com.squareup.ui.main.Home
import javax.inject.Inject
import shadow.flow.Traversal

class RealSquareDeviceTour @Inject constructor(
  private val home: Home,
  private val squareDeviceTourSettings: SquareDeviceTourSettings,
  private val squareDeviceTourRedirector: SquareDeviceTourRedirector
) : SquareDeviceTour {

  override fun redirectForTour(traversal: Traversal): RedirectStep.Result? {
    val topScreen = traversal.destination.top<Any>()
    if (home.getHomeScreens(traversal.destination).contains(topScreen) && squareDeviceTourSettings.shouldShowTour()) {
      squareDeviceTourSettings.notifyTourShowing()
      // The device tour wins when both tours are due; the feature tour runs only when
      // shouldShowTour held because of the feature flag.
      return if (squareDeviceTourSettings.shouldShowDeviceTour()) {
        squareDeviceTourRedirector.redirectForDeviceTour(traversal)
      } else squareDeviceTourRedirector.redirectForFeatureTour(traversal)
    }
    return null
  }
}
