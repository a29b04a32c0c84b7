/*
 * Extension helpers on ConstraintSet that pass their arguments straight to connect and setMargin,
 * unchanged and in the same order.
 */
@file:JvmName("UpdateContextKt")

package com.squareup.ui.blueprint.core

import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.connectAndLog(
  fromId: Int,
  fromSide: Int,
  toId: Int,
  toSide: Int,
  margin: Int
) {
  connect(fromId, fromSide, toId, toSide, margin)
}

fun ConstraintSet.setMarginAndLog(
  id: Int,
  side: Int,
  margin: Int
) {
  setMargin(id, side, margin)
}
