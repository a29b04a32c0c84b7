package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * A read-only map of layer names to each [LayerRendering], delegating to [actual].
 */
internal class TransientLayeredScreen<L : Any>(
  val actual: Map<L, LayerRendering>
) : Map<L, LayerRendering> by actual
