package com.squareup.noho

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.SOURCE

/**
 * Integer definition for the various edges of a box of dp values.
 */
@IntDef(
  value = [Edge.LEFT, Edge.TOP, Edge.RIGHT, Edge.BOTTOM]
)
/**
 * Source retention only: this annotation exists for lint checks, not at runtime.
 */
@Retention(SOURCE)
annotation class Edge {
  companion object {
    /**
     * Values are single bits so edges combine with or; NONE is the empty set.
     */
    const val NONE = 0x00
    const val LEFT = 0x01
    const val TOP = 0x02
    const val RIGHT = 0x04
    const val BOTTOM = 0x08
    /**
     * All four bits set, 0x0F.
     */
    const val ALL = LEFT or TOP or RIGHT or BOTTOM
  }
}
