/*
 * Turns a ConstraintSet size into a readable label and treats any other value as pixels.
 */
package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT

internal val Int.sizeName: String get() = when(this) {
  MATCH_CONSTRAINT -> "MATCH"
  WRAP_CONTENT -> "WRAP"
  else -> "${this}px"
}
