/*
 * A Screen that legacy layers use, with an optional name.
 */
package com.squareup.workflow.pos.legacy

import com.squareup.workflow1.ui.Screen

interface LayerRendering : Screen {
  /**
   * comparisonKey appends this to the screen key type name.
   */
  val renderingName: String get() = ""
}
