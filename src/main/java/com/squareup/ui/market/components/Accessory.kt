/*
 * Models the accessory kinds: an image, initials text, or an icon drawn inside a box or alone.
 * Painters are composable lambdas, so they are resolved only when composed; icon variants built
 * from a MarketIcon also remember whether it is multi-colour.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon

@Stable
sealed class Accessory {

  @Stable
  data class Image(val painter: @Composable () -> Painter) : Accessory() {
    override fun toString(): String = javaClass.simpleName
  }

  @Stable
  data class Initials(val text: String) : Accessory() {
    override fun toString(): String = "${javaClass.simpleName}($text)"
  }

  @Stable
  data class IconBox(val painter: @Composable () -> Painter) : Accessory() {

    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it; copy
     * resets it to false.
     */
    internal var isMultiColor: Boolean = false
      private set

    constructor(icon: MarketIcon) : this(
        painter = { icon.painter() }
    ) {
      isMultiColor = icon.multiColor
    }

    override fun toString(): String = javaClass.simpleName
  }

  @Stable
  data class IconOnly(val painter: @Composable () -> Painter) : Accessory() {

    internal var isMultiColor: Boolean = false
      private set

    constructor(icon: MarketIcon) : this(painter = { icon.painter() }) {
      isMultiColor = icon.multiColor
    }

    override fun toString(): String = javaClass.simpleName
  }
}
