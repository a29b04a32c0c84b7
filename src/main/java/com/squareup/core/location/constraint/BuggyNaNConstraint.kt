package com.squareup.core.location.constraint

import android.location.Location

/**
 * Prevents the location from having an invalid latitude or longitude.
 */
public class BuggyNaNConstraint : LocationConstraint {
  /**
   * A NaN in either coordinate fails the check; ordinary out-of-range values still pass.
   */
  override fun isSatisfied(location: Location): Boolean =
    !(location.latitude.isNaN() || location.longitude.isNaN())
}
