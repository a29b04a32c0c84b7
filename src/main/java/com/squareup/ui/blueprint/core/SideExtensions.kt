/*
 * Helpers for ConstraintSet side constants: validity against START, TOP, END and BOTTOM, the
 * opposite side, a debug name, and orientation.
 */
package com.squareup.ui.blueprint.core

import androidx.constraintlayout.widget.ConstraintSet

private val SIDES = arrayOf(ConstraintSet.START, ConstraintSet.TOP, ConstraintSet.END, ConstraintSet.BOTTOM)

val Int.isAValidSide get() = this in SIDES

val Int.oppositeSide: Int
    get() = when (this) {
        /*Top*/    3 -> 4
        /*Start*/  6 -> 7
        /*End*/    7 -> 6
        /*Bottom*/ 4 -> 3
        else -> error("Invalid side: $this")
    }

val Int.sideName
    get() = when (this) {
        ConstraintSet.TOP -> "TOP"
        ConstraintSet.BOTTOM -> "BOTTOM"
        ConstraintSet.START -> "START"
        ConstraintSet.END -> "END"
        else -> "WTF! $this"
    }

val Int.isHorizontal get() = this == ConstraintSet.START || this == ConstraintSet.END

/**
 * True for every value other than START and END, including values that are not valid sides.
 */
val Int.isVertical get() = !isHorizontal
