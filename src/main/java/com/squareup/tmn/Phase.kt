/*
 * Marks whether a point falls before or after tap.
 */
package com.squareup.tmn

enum class Phase {
  BEFORE_TAP,
  AFTER_TAP
}
