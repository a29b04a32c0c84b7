/*
 * Text styles that StarMicronicsRenderRowsUtil maps to printer codes.
 */
package com.squareup.print.text

internal enum class Style {
  RED,
  BOLD
}
