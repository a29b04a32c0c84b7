/*
 * Holds the slider's accessory types; a Tooltip pairs its text with a modifier and a flag for
 * staying visible.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier

@Suppress("ClassName")
object MarketSlider {
  public interface Accessory {
    public data class Tooltip(
      internal val text: String,
      internal val modifier: Modifier = Modifier
    ) : Accessory {
      /**
       * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore
       * it, and copy() resets it to false.
       */
      internal var isAlwaysVisible: Boolean = false
        internal set

      public constructor(
        text: String,
        isAlwaysVisible: Boolean,
        modifier: Modifier = Modifier
      ) : this(text, modifier) {
        this.isAlwaysVisible = isAlwaysVisible
      }
    }
  }
}
