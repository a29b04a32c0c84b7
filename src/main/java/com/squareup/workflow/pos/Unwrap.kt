package com.squareup.workflow.pos

import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen

/**
 * Unwraps all layers of [Container]s to produce the terminal rendering.
 *
 * [unwrap] assumes that the last item in a [Container] will contain the terminal
 * rendering.
 */
fun Screen.unwrap(): Screen {
  // Only the last element is followed; an empty Container makes last() throw.
  val inner = (this as? Container<*, *>)?.asSequence()?.last()

  return when (inner) {
    is Screen -> inner.unwrap()
    // Reaching something that isn't a Screen means that we've reached the
    // actual, terminal rendering.
    else -> this
  }
}
