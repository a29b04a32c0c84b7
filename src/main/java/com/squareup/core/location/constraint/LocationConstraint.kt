package com.squareup.core.location.constraint

import android.location.Location

/**
 * A rule that a location must meet to be used as a fix.
 */
public interface LocationConstraint {
  public fun isSatisfied(location: Location): Boolean
}
