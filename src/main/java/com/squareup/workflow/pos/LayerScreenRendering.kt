package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.AndroidScreen

/**
 * Version of [LayerRendering] whose subtypes will actually be
 * able to render views.
 */
interface LayerScreenRendering<V> : LayerRendering, AndroidScreen<V> where
  /**
   * The self-referential bound lets AndroidScreen be typed by the concrete rendering class itself.
   */
  V : LayerScreenRendering<V>
