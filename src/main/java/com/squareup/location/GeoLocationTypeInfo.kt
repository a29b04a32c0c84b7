/*
 * Maps optional numeric location type codes to enum entries.
 */
package com.squareup.location

enum class GeoLocationTypeInfo(val type: Int?) {
  UNKNOWN(null),
  SQUARE_DEVICE_ACCESS_POINT(0x01),
  SQUARE_DEVICE_ETHERNET(0x02);

  companion object {
    fun fromGeoLocationTypeOrdinal(ordinal: Int?): GeoLocationTypeInfo {
      // A null code matches UNKNOWN through its null type, and any unmatched number such as 0 also
      // falls back to UNKNOWN.
      return entries.firstOrNull { it.type == ordinal } ?: UNKNOWN
    }
  }
}
