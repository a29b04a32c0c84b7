package com.squareup.ui.blueprint.core

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The ids of the views that the next block attaches to, all on one [side], each with the margin
 * that the next block must keep from it.
 */
interface IdsAndMargins {
  val side: Int

  val isEmpty: Boolean

  fun isNotEmpty(): Boolean = !isEmpty

  /** Returns a copy with [delta] added to every margin. */
  fun withExtraMargin(delta: Int): IdsAndMargins

  /** One id and margin that stands for all of them (a barrier when there are several). */
  fun asIdAndMargin(context: UpdateContext): IdAndMargin

  fun forEach(block: (id: Int, margin: Int) -> Unit)

  /** The largest margin here, 0 when there is none. */
  val maxMargin: Int
    get() {
      var max = 0
      forEach { _, margin -> if (margin > max) max = margin }
      return max
    }

  /** Connects [side] of every id here to [hook], adding its margin to each one's own. */
  fun connectTo(
    hook: IdAndMargin,
    context: UpdateContext
  ) {
    forEach { id, margin ->
      context.constraintSet.connectAndLog(id, side, hook.id, hook.side, margin + hook.margin)
    }
  }

  fun connectTo(
    id: Int,
    side: Int,
    margin: Int,
    context: UpdateContext
  ) = connectTo(IdAndMargin(id, side, margin), context)
}

/** A growing set of ids and margins on one [side]. */
class IdAndMarginCollection(override val side: Int) : IdsAndMargins {
  private val ids = mutableListOf<Int>()
  private val margins = mutableListOf<Int>()

  constructor(side: Int, id: Int, margin: Int) : this(side) {
    add(id, margin)
  }

  init {
    require(side.isAValidSide) { "Side: $side is not valid." }
  }

  fun add(id: Int, margin: Int) {
    ids += id
    margins += margin
  }

  operator fun plusAssign(other: IdsAndMargins) {
    require(other.side == side) {
      "Cannot add ids of side ${other.side.sideName} to a collection of side ${side.sideName}."
    }
    other.forEach(::add)
  }

  override val isEmpty: Boolean
    get() = ids.isEmpty()

  override fun withExtraMargin(delta: Int): IdAndMarginCollection =
    IdAndMarginCollection(side).also { copy ->
      forEach { id, margin -> copy.add(id, margin + delta) }
    }

  override fun asIdAndMargin(context: UpdateContext): IdAndMargin {
    require(ids.isNotEmpty()) { "No ids to connect to on side ${side.sideName}." }
    if (ids.size == 1) return IdAndMargin(ids[0], side, margins[0])

    // The barrier keeps the smallest margin; an id with a larger one gets a spacer view that
    // carries the difference, and the barrier references the spacer instead.
    val minMargin = margins.min()
    val referenced = ids.indices.map { i ->
      val extra = margins[i] - minMargin
      if (extra == 0) {
        ids[i]
      } else {
        val spacerId = context.generateViewId()
        context.createView(spacerId)
        context.constraintSet.constrainWidth(spacerId, if (side.isHorizontal) extra else 20)
        context.constraintSet.constrainHeight(spacerId, if (side.isVertical) extra else 20)
        context.constraintSet.connectAndLog(spacerId, side.oppositeSide, ids[i], side, 0)
        spacerId
      }
    }
    val direction = when (side) {
      ConstraintSet.START -> Barrier.START
      ConstraintSet.END -> Barrier.END
      ConstraintSet.TOP -> Barrier.TOP
      else -> Barrier.BOTTOM
    }
    // The constraint set adds the barrier view itself when it is applied.
    val barrierId = context.generateViewId()
    context.constraintSet.createBarrier(barrierId, direction, 0, *referenced.toIntArray())
    return IdAndMargin(barrierId, side, minMargin)
  }

  override fun forEach(block: (id: Int, margin: Int) -> Unit) {
    ids.indices.forEach { block(ids[it], margins[it]) }
  }

  override fun toString(): String =
    "IdAndMarginCollection(${side.sideName}-${ids.indices.joinToString { "${ids[it]}(${margins[it]})" }})"
}
