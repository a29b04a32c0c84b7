/*
 * Lists three text treatments: unchanged, all caps, or underlined.
 */
package com.squareup.ui.market.core.text

enum class MarketTextTransform {
  NONE,
  ALL_CAPS,
  UNDERLINE
}
