package com.squareup.ui.market.components.internal

import android.graphics.Rect
import android.view.View

/**
 * A reusable calculation mechanism to calculate and return the screen pixel coordinates of a
 * composable element utilizing the [localToScreen] utility method.
 *
 * @param rootView The root view of the composable hierarchy.
 */
internal class LocalToScreenCalculation(internal val rootView: View) {
  /**
   * Reused and overwritten by each localToScreen call; read it before the next call.
   */
  val result: Rect = Rect()
}
