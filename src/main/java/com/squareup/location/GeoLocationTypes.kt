/*
 * Reads and writes a location's type as an int in its extras bundle under one key.
 */
package com.squareup.location

import android.location.Location
import android.os.Bundle

const val EXTRAS_GEOLOCATION_TYPE_KEY = "GEOLOCATION_TYPE"

fun Location.getGeoLocationTypeInfo(): GeoLocationTypeInfo {
  // Bundle.getInt returns 0 for a missing key, and 0 matches no entry, so an untagged location
  // reads as UNKNOWN.
  val type = extras?.getInt(EXTRAS_GEOLOCATION_TYPE_KEY)
  return GeoLocationTypeInfo.fromGeoLocationTypeOrdinal(type)
}

fun Location.setGeoLocationTypeInfo(type: GeoLocationTypeInfo) {
  // Creates a bundle first so the put below has a target instead of being skipped by the safe
  // call.
  if (extras == null) extras = Bundle()
  // Stores the ordinal, which equals type for both tagged entries (1 and 2), so reads round-trip;
  // reordering the entries would break that.
  when (type) {
    GeoLocationTypeInfo.UNKNOWN -> extras?.remove(EXTRAS_GEOLOCATION_TYPE_KEY)
    else -> extras?.putInt(EXTRAS_GEOLOCATION_TYPE_KEY, type.ordinal)
  }
}
