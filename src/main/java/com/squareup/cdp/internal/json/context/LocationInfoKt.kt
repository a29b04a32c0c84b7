/*
 * Builds a LocationInfo from an Android Location after sanitizeByTruncating, narrowing both double
 * coordinates to floats.
 */
package com.squareup.cdp.internal.json.context

import android.location.Location

import com.squareup.cdp.internal.sanitizeByTruncating

internal fun Location.toLocationInfo(): LocationInfo {
    val location = this.sanitizeByTruncating()
    return LocationInfo(location.latitude.toFloat(), location.longitude.toFloat())
}
