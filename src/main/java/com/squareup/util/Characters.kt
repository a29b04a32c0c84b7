package com.squareup.util

/** Character tests that don't depend on the locale. */
object Characters {
  /** Whether [ch] is one of the ASCII digits 0 to 9 (not any other script's digits). */
  @JvmStatic fun isLatinDigit(ch: Char): Boolean = ch in '0'..'9'
}
