package com.squareup.core.location.constraint

import android.location.Location
import com.squareup.util.Clock

/**
 * Accepts a location taken within the last [maxAgeMs] milliseconds.
 */
public class MaxAgeConstraint(
  private val clock: Clock,
  private val maxAgeMs: Long
) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean = clock.withinPast(location, maxAgeMs)
}
