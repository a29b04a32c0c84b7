/*
 * Halves a shadow width into an elevation, e.g. 8 becomes 4f.
 */
package com.squareup.ui.internal.utils

object Shadows {
  fun shadowWidthToElevation(shadowWidth: Int): Float = shadowWidth / 2f
}
