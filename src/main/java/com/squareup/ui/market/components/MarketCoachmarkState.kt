package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

/**
 * Class representing a stateful series of coachmarks to be rendered together.
 *
 * @param cursor The cursor of the series. The cursor is used internally to track the stateful
 *    visible coachmark, if any.
 */
@Stable
public data class MarketCoachmarkState(internal val cursor: MarketCoachmarkCursor) {
  /**
   * A step index of -1 means no coachmark is visible; derivedStateOf recomposes readers only when
   * this Boolean flips, not on every cursor move.
   */
  internal val shouldShow by derivedStateOf { cursor.stepIndex != -1 }

  /**
   * The ID of the current visible step.
   */
  public val visibleCoachmarkId: String?
    get() = cursor.id

  /**
   * Move to the coachmark with the given [id] as the current coachmark.
   *
   * @param id The ID of the coachmark to show.
   * @return Whether or not a coachmark with the given ID existed.
   */
  public fun moveToCoachmark(id: String): Boolean = cursor.moveToId(id)

  /**
   * Move to the next step.
   *
   * @return Whether or not the series advanced successfully.
   */
  public fun moveToNext(): Boolean = cursor.moveToNext()

  /**
   * Move to the previous step.
   *
   * @return Whether or not the series went back successfully.
   */
  public fun moveToPrevious(): Boolean = cursor.moveToPrevious()

  /**
   * Reset the series to its initial state.
   */
  public fun reset() {
    // Delegates to the cursor, which is the only holder of series position.
    cursor.reset()
  }
}
