@file:JvmName("RectangleStyleKt")

package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Returns a new [RectangleStyle] with the first/last corner radius set to zero.
 *
 * @param start If true, the style's rounded corners at the start are changed to zero.
 * @param end If true, the style's rounded corners at the end are changed to zero.
 */
public fun RectangleStyle.unRound(
  start: Boolean = false,
  end: Boolean = false
): RectangleStyle {
  // Starts from the receiver so that with both flags false the same instance is returned
  // unchanged.
  var result: RectangleStyle = this
  if (start) {
    result = result.copy(
      shape = result.shape.copy(topStart = 0.mdp, bottomStart = 0.mdp)
    )
  }
  // Applied on top of any start change, so start and end together square all four corners.
  if (end) {
    result = result.copy(
      shape = result.shape.copy(topEnd = 0.mdp, bottomEnd = 0.mdp)
    )
  }
  return result
}

/**
 * @deprecated
 * [RectangleStyle] could have different corner sizes.
 * Use `.shape.size` instead.
 */
@Deprecated(
  message = "RectangleStyle could have different corner sizes. Use shape.size instead.",
  replaceWith = ReplaceWith("shape.size", "com.squareup.ui.market.core.dimension.size"),
)
/**
 * Reads a single size from the shape, which can misreport when corners differ, for example after
 * unRound.
 */
public val RectangleStyle.borderRadius: DimenModel
  get() = shape.size
