/*
 * Wraps a screen so that its view is built in a context that adjustDensity sets to the Hodor
 * physical display density, with the dp screen dimensions rescaled to match.
 */
package com.squareup.ui.util

import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper

internal data class HodorDensityAdjustingRendering<T : Screen>(
  override val content: T,
) : Wrapper<Screen, T>, AndroidScreen<HodorDensityAdjustingRendering<T>> {
  /**
   * Transforms the content but keeps the density-adjusting wrapper around the result.
   */
  override fun <U : Screen> map(transform: (T) -> U): HodorDensityAdjustingRendering<U> =
    HodorDensityAdjustingRendering(transform(content))

  // Builds the wrapped content's view in a context adjusted to Hodor's physical display density.
  override val viewFactory: ScreenViewFactory<HodorDensityAdjustingRendering<T>> =
    ScreenViewFactory.forWrapper<HodorDensityAdjustingRendering<T>, T>(
      prepContext = { _, context ->
        SystemDensityCorrector.adjustDensity(
          context,
          SystemDensityCorrector.HODOR_PHYSICAL_DISPLAY_DENSITY
        )
      }
    )
}
