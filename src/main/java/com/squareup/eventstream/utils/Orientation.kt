package com.squareup.eventstream.utils

/**
 * How a display is held, from its width and height in pixels.
 */
enum class Orientation {
  PORTRAIT,
  LANDSCAPE,
  SQUARE,
}
