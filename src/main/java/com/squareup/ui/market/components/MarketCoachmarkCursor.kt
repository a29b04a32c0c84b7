package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.ImmutableList

/**
 * The position of a [MarketCoachmarkState] in its series of [coachmarks]. The step index is held
 * in snapshot state, so what reads it (the state's shouldShow, the coachmark's texts) follows each
 * move. A step index of -1 means no coachmark is visible.
 *
 * @param initialStepId the id of the first visible step; without one, the first in [coachmarks].
 */
@Stable
public class MarketCoachmarkCursor internal constructor(
  private val coachmarks: ImmutableList<MarketCoachmark.CoachmarkData.CoachmarkContentData>,
  initialStepId: String? = null,
) {
  internal var stepIndex: Int by mutableIntStateOf(
    if (initialStepId == null) {
      if (coachmarks.isEmpty()) -1 else 0
    } else {
      coachmarks.indexOfFirst { it.id == initialStepId }
    }
  )
    private set

  /** The visible step, or null when none is. */
  internal val current: MarketCoachmark.CoachmarkData.CoachmarkContentData?
    get() = coachmarks.getOrNull(stepIndex)

  internal val id: String?
    get() = current?.id

  internal val title: String?
    get() = current?.title

  internal val description: String?
    get() = current?.description

  /** The visible step counted from 1, as the step indicator shows it. */
  internal val step: Int
    get() = stepIndex + 1

  internal val stepCount: Int
    get() = coachmarks.size

  internal fun moveToId(id: String): Boolean {
    val index = coachmarks.indexOfFirst { it.id == id }
    if (index == -1) return false
    stepIndex = index
    return true
  }

  internal fun moveToNext(): Boolean {
    if (stepIndex == -1 || stepIndex >= coachmarks.lastIndex) return false
    stepIndex++
    return true
  }

  internal fun moveToPrevious(): Boolean {
    if (stepIndex <= 0) return false
    stepIndex--
    return true
  }

  /** Ends the series: no coachmark is visible until the cursor is moved to one again. */
  internal fun reset() {
    stepIndex = -1
  }
}
