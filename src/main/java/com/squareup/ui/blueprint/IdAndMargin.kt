package com.squareup.ui.blueprint

data class IdAndMargin(val id: Int, override val side: Int, val margin: Int) :
  IdsAndMargins {

  private val empty = false

  override fun isEmpty() = empty

  init {
    // Only valid ConstraintSet sides are accepted, so a bad side fails at construction.
    require(side.isAValidSide) {
      "Side: $side is not valid."
    }
  }

  /** Returns a copy with [delta] added to the margin. */
  override fun withExtraMargin(delta: Int) = IdAndMargin(id, side, margin + delta)

  override fun asIdAndMargin(context: UpdateContext) = this

  override fun forEach(block: (id: Int, margin: Int) -> Unit) {
    block(id, margin)
  }

  /**
   * Returns an id and margin on the same side that [dependentIds] can hook to. When no dependent
   * margin is smaller than [margin], the margin is subtracted; otherwise a helper view sized to
   * [margin] is created and used instead.
   */
  fun hookForTheSameSide(
    context: UpdateContext,
    dependentIds: IdsAndMargins,
  ): IdAndMargin {
    require(side == dependentIds.side) {
      "Cannot `hookForTheSameSide` if dependents are not the same side."
    }

    // We can hook straight to the id if there's no margin
    if (margin == 0) return this

    // The margin can be subtracted only if no dependent margin is smaller than it.
    var canSubtractMargin = true
    // Subtracting a margin larger than some dependent margin would leave that dependent with a
    // negative net offset.
    dependentIds.forEach { _, otherMargin ->
      if (otherMargin < margin) canSubtractMargin = false
    }

    if (canSubtractMargin) {
      // Example: with margin 8 and dependents at 8 and 12, they hook here at -8, giving net
      // offsets of 0 and 4.
      return IdAndMargin(id, side, -margin)
    }

    // Otherwise a helper view attached to this id with no margin carries the gap, so dependents
    // keep their own margins unchanged.
    val newId = context.generateViewId()
    context.createView(newId)

    // A helper view sized to the margin, attached to this id, carries the margin instead.
    constrainHelperViewSize(context.constraintSet, newId, side, margin)

    context.constraintSet.connectAndLog(
        idFrom = newId,
        sideFrom = side.oppositeSide,
        idTo = id,
        sideTo = side,
        margin = 0
    )

    return IdAndMargin(newId, side, 0)
  }

  override fun toString(): String {
    return "IdAndMargin(${side.sideName}-$id($margin))"
  }
}
