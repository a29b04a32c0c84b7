/*
 * Declares the tour redirect hook, a no-op implementation that never redirects, and a shared label
 * for leaving a tour.
 */
package com.squareup

import com.squareup.container.RedirectStep
import javax.inject.Inject
import shadow.flow.Traversal

interface SquareDeviceTour {
  fun redirectForTour(traversal: Traversal): RedirectStep.Result?

  class NoSquareDeviceTour @Inject constructor() : SquareDeviceTour {
    // Null means the traversal goes ahead unchanged.
    override fun redirectForTour(traversal: Traversal): RedirectStep.Result? {
      return null
    }
  }

  companion object {
    const val LEAVING = "Leaving Device or Feature Tour"
  }
}
