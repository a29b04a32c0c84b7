/*
 * Pairs one view id with a constraint side and a margin, so it can be used wherever an
 * IdsAndMargins is expected. It is never empty, and forEach visits its single entry.
 * hookForTheSameSide gives dependents on the same side one anchor carrying this margin.
 */
package com.squareup.ui.blueprint.core

data class IdAndMargin(
  val id: Int,
  override val side: Int,
  val margin: Int
) : IdsAndMargins {
  override val isEmpty: Boolean = false

  init {
    require(side.isAValidSide) { "Side: ${side} is not valid." }
  }

  override fun withExtraMargin(delta: Int) = copy(margin = margin + delta)

  override fun forEach(block: (id: Int, margin: Int) -> Unit) = block(id, margin)

  override fun asIdAndMargin(context: UpdateContext) = this

  fun hookForTheSameSide(
    context: UpdateContext,
    dependentIds: IdsAndMargins
  ): IdAndMargin =
    if (side != dependentIds.side) throw IllegalArgumentException("Cannot `hookForTheSameSide` if dependents are not the same side.")
    else {
      // A zero margin needs no adjustment, so the same instance is returned.
      if (margin == 0) this
      else {
        var canSubtractMargin = true
        dependentIds.forEach { id, m ->
          if (m < margin) {
            canSubtractMargin = false
          }
        }
        // If every dependent margin is at least this margin, the negated margin is returned. For
        // example, margin 8 with dependents at 10 and 12 gives margin -8.
        if (canSubtractMargin) IdAndMargin(id, side, -margin)
        else {
          // Insert a spacer view carrying the margin, so the dependents can hook to it.
          val newId = context.generateViewId()
          context.createView(newId)

          // The spacer's length along the side's axis equals the margin. Its other dimension is
          // fixed at 20.
          val w = if (side.isHorizontal) margin else 20
          val h = if (side.isVertical) margin else 20

          context.constraintSet.constrainWidth(newId, w)
          context.constraintSet.constrainHeight(newId, h)

          context.constraintSet.connectAndLog(
              newId, side.oppositeSide, id, side, 0)
          IdAndMargin(newId, side, 0)
        }
      }
    }
}
