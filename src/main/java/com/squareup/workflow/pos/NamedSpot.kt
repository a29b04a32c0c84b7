package com.squareup.workflow.pos

import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots

/**
 * Symbolic names for container [Spot]s; [UNSPECIFIED] has no spot.
 */
public enum class NamedSpot(public val spot: Spot?) {
  /**
   * Only this entry has a null spot, so callers reading spot must handle null.
   */
  UNSPECIFIED(null),
  RIGHT_STABLE_ACTION_BAR(Spots.RIGHT_STABLE_ACTION_BAR),
  RIGHT(Spots.RIGHT),
  BELOW(Spots.BELOW),
  HERE(Spots.HERE),
  HERE_CROSS_FADE(Spots.HERE_CROSS_FADE),
  GROW_OVER(Spots.GROW_OVER);
}
