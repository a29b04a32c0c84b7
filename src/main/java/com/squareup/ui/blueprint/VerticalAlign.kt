package com.squareup.ui.blueprint

/**
 * Vertical alignment for a child within its parent.
 */
enum class VerticalAlign {
  TOP,
  CENTER,
  BOTTOM,
}
