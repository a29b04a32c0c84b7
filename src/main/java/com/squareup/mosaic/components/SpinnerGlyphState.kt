/*
 * Spinner glyph display: spinning, or finished as success or failure.
 */
package com.squareup.mosaic.components

enum class SpinnerGlyphState {
  SPINNING,
  SUCCESS,
  FAILURE,
}
