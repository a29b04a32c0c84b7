package com.squareup.container

import com.squareup.util.Strings

/**
 * Supplies the string used for remote logging. By default this is toString() with the
 * Square package stripped.
 */
interface Loggable {
  /**
   * Interpolating this calls toString(), so overriding toString() changes the logged text.
   */
  fun toLogString(): String = Strings.stripSquarePackage("$this")
}
