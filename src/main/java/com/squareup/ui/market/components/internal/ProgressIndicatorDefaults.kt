/*
 * Holds shared progress indicator defaults: a 4 dp stroke width and a critically damped, slow
 * spring for animating progress.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.dp

internal object ProgressIndicatorDefaults {
  val StrokeWidth = 4.dp
  val ProgressAnimationSpec: SpringSpec<Float> = SpringSpec(
    dampingRatio = 1f,
    stiffness = 50f,
    visibilityThreshold = 0.001f,
  )
}
