/*
 * Builds redirect results for the device and feature tours; unlike SquareDeviceTour, both return
 * non-null results.
 */
package com.squareup

import com.squareup.container.RedirectStep
import shadow.flow.Traversal

interface SquareDeviceTourRedirector {
  fun redirectForDeviceTour(traversal: Traversal): RedirectStep.Result
  fun redirectForFeatureTour(traversal: Traversal): RedirectStep.Result
}
