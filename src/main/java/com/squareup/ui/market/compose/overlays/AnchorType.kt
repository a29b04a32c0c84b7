/*
 * Enumerates the two kinds of anchored overlay: popover and coachmark.
 */
package com.squareup.ui.market.compose.overlays

enum class AnchorType {
  POPOVER,
  COACHMARK,
}
