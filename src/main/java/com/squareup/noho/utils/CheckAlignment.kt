/*
 * Two-value enum choosing left or right alignment for a check.
 */
package com.squareup.noho.utils

enum class CheckAlignment {
  LEFT,
  RIGHT
}
