package com.squareup.core.location.constraint

import android.location.Location

/**
 * Accepts a location that meets every one of [constraints], checked in order.
 */
public class CompositeLocationConstraint(
  private vararg val constraints: LocationConstraint
) : LocationConstraint {
  override fun isSatisfied(location: Location): Boolean =
    constraints.all { it.isSatisfied(location) }
}
