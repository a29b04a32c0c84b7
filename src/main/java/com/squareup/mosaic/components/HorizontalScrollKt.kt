@file:JvmName("HorizontalScrollKt")

package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Add a horizontally scrollable container.
 *
 * This container can only have one child; adding another replaces the previous one.
 *
 * @param supportNestedScrolling Whether to respect nested scroll behavior.
 * @param style The [HorizontalScrollStyle] to apply.
 */
fun <P : Any> UiModelContext<P>.horizontalScroll(
  supportNestedScrolling: Boolean = false,
  style: HorizontalScrollStyle = HorizontalScrollStyle(),
  block: HorizontalScrollUiModel<P>.() -> Unit
) {
  // Locals are attached before block runs, so children added inside block see the caller's locals.
  HorizontalScrollUiModel(createParams(), supportNestedScrolling, style)
      .locals(locals)
      .apply(block)
      .let(::add)
}
