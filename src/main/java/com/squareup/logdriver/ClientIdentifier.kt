/*
 * Names the log clients; toString returns the abbreviation, overridden where it differs from the
 * constant's name.
 */
package com.squareup.logdriver

/**
 * [toString] should return the abbreviation.
 */
enum class ClientIdentifier {
  CDP,

  ES1,

  ES2,

  UNIFIED_EVENTING {
    override fun toString(): String = "UNI"
  },

  SPA,

  SPA_X_TWO_LEGACY {
    override fun toString(): String = "XTW"
  }
}
