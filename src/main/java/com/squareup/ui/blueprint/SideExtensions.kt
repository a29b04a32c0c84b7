/*
 * Helpers over the ConstraintSet side constants for a validity check, a debug name, the opposite
 * side and the axis. Only START, TOP, END and BOTTOM are recognised, and oppositeSide throws
 * IllegalStateException for anything else.
 */
package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

private val SIDES = arrayOf(
  START,
  TOP,
  END,
  BOTTOM,
)

internal val Int.isAValidSide: Boolean
  get() = SIDES.contains(this)

internal val Int.sideName: String
  get() = when (this) {
    START -> "START"
    END -> "END"
    TOP -> "TOP"
    BOTTOM -> "BOTTOM"
    else -> "WTF! $this"
  }

internal val Int.oppositeSide: Int
  get() = when (this) {
    START -> END
    END -> START
    TOP -> BOTTOM
    BOTTOM -> TOP
    else -> error("Invalid side: $this")
  }

/**
 * Any value other than START or END counts as vertical, including values that are not sides.
 */
internal val Int.isVertical: Boolean get() = !isHorizontal

internal val Int.isHorizontal: Boolean get() = (this == START || this == END)
