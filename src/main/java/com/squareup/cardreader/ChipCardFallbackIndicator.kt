/*
 * Marks a chip card fallback as none, technical or scheme.
 */
package com.squareup.cardreader

enum class ChipCardFallbackIndicator {
  NONE, TECHNICAL, SCHEME
}
