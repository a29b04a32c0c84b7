package com.squareup.core.location.constraint

import android.location.Location

/**
 * Accepts a location whose accuracy radius, in meters, is known and at most [maxAccuracy].
 */
public class AccuracyConstraint(
  private val maxAccuracy: Float
) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean =
    location.hasAccuracy() && location.accuracy <= maxAccuracy
}
