/*
 * Computes this layout's bounds in whole screen pixels by adding the root view's on-screen
 * position to the layout's root-relative top-left corner, then stores the rounded edges in the
 * calculation's shared Rect, overwriting any earlier result.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.roundToInt

internal fun LayoutCoordinates.localToScreen(
  calculation: LocalToScreenCalculation
) {
  val windowPositionResult = IntArray(2)
  calculation.rootView.getLocationOnScreen(windowPositionResult)
  val windowOffset = Offset(
      windowPositionResult[0].toFloat(),
      windowPositionResult[1].toFloat()
  )

  // The root-relative position plus the root view's screen position gives screen space; for
  // example, a root at (0, 100) and a local corner at (20, 30) gives (20, 130).
  val localTopLeftInScreen = localToRoot(Offset.Zero) + windowOffset
  val localTopLeftX = localTopLeftInScreen.x
  val localTopLeftY = localTopLeftInScreen.y
  val localBottomRightX = localTopLeftX + this.size.width
  val localBottomRightY = localTopLeftY + this.size.height

  // Round to whole screen pixels
  val localLeft = localTopLeftX.roundToInt()
  val localTop = localTopLeftY.roundToInt()
  val localBottomRight = localBottomRightX.roundToInt()
  val localBottom = localBottomRightY.roundToInt()

  calculation.result.set(localLeft, localTop, localBottomRight, localBottom)
}
