package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** Returns whether the [MarketRoundedCornerShape] is a [MarketRoundedCornerShape.MarketCircleShape]. */
public fun MarketRoundedCornerShape.isCircleShape(): Boolean {
  // Checks the type, not the radii: a uniform 0.mdp shape returns false.
  return this is MarketRoundedCornerShape.MarketCircleShape
}

/** Returns [MarketRoundedCornerShape] [size] param or throws exception if the shape has uneven corner size. */
public val MarketRoundedCornerShape.size: DimenModel
  get() = when (this) {
    is MarketRoundedCornerShape.UniformRoundedCornerShape -> size
    is MarketRoundedCornerShape.UnevenRoundedCornerShape -> when (val uniformSize = listOf(topStart, topEnd, bottomEnd, bottomStart).toUniformSize()) {
      // Only reachable for a directly built uneven shape whose corners are equal, since the
      // factory would have made it uniform.
      null -> throw IllegalArgumentException(
        "This shape has uneven corners. Use `topStart`, `topEnd`, `bottomEnd`, `bottomStart` instead. Or use a " +
          "constructor with single `size` parameter for uniform corners."
      )
      else -> uniformSize
    }
    is MarketRoundedCornerShape.MarketCircleShape -> topStart
  }

/** Factory function for [MarketRoundedCornerShape] with uniform corner [size]. */
public fun MarketRoundedCornerShape(
  size: DimenModel = 0.mdp,
): MarketRoundedCornerShape {
  return MarketRoundedCornerShape.UniformRoundedCornerShape(size)
}

/** Factory function for [MarketRoundedCornerShape] with separate [topStart], [topEnd], [bottomEnd], [bottomStart]
 * sizes. If [topStart], [topEnd], [bottomEnd], [bottomStart] are all the same then it returns a
 * [MarketRoundedCornerShape.UniformRoundedCornerShape] object.
 */
public fun MarketRoundedCornerShape(
  topStart: DimenModel = 0.mdp,
  topEnd: DimenModel = 0.mdp,
  bottomEnd: DimenModel = 0.mdp,
  bottomStart: DimenModel = 0.mdp,
): MarketRoundedCornerShape {
  // Equal corners collapse to UniformRoundedCornerShape, so (4,4,4,4) yields a uniform shape and
  // size does not throw.
  return listOf(topStart, topEnd, bottomEnd, bottomStart).toUniformSize().let { uniformSize ->
    when (uniformSize) {
      null -> MarketRoundedCornerShape.UnevenRoundedCornerShape(
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart
      )
      else -> MarketRoundedCornerShape.UniformRoundedCornerShape(uniformSize)
    }
  }
}

/**
 * Takes a list of corner sizes and returns a size if all corners are the same size, null otherwise.
 */
private fun List<DimenModel>.toUniformSize(): DimenModel? {
  // Uses DimenModel equality: two values count as the same only if equals says so, so the same
  // length in different units stays uneven.
  val uniformSize = toSet()
  // Returns the value only when exactly one distinct size exists; four inputs are always given, so
  // the set is never empty.
  return uniformSize.singleOrNull()
}
