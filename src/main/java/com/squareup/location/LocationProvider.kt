/*
 * Supplies a current location on demand, or null when none is available.
 */
package com.squareup.location

import android.location.Location

interface LocationProvider {
  fun getLocation(): Location?
}
