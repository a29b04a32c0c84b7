package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketPill
import com.squareup.ui.market.core.components.properties.Pill as PillProperties
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Optional accessory that can be added to the title of a step.
 */
sealed class TrailingAccessory {

  /**
   * Internal, so every subtype must live in this module; callers outside it can only pick one of
   * the given accessories.
   */
  @Composable
  internal abstract fun Accessory()

  /**
   * Draws a [MarketPill] next to the title of a step.
   *
   * By default [PillStyleInputs] is set to [PillProperties.Size.SMALL] & [PillProperties.Variant.EMPHASIS].
   *
   * @property text: Value to show inside the pill.
   * @property style: Optionally override the [PillStyleInputs] used to style [text]
   */
  data class Pill(
    val text: String,
    val style: @Composable () -> MarketPillStyle = {
      MarketContext.marketStylesheet().pillStyle.get(
        PillStyleInputs(size = PillProperties.Size.SMALL, variant = PillProperties.Variant.EMPHASIS)
      )
    }
  ) : TrailingAccessory() {
    // The style lambda is invoked here during composition, so the default reads the current
    // MarketContext stylesheet rather than one fixed when the Pill was created.
    @Composable
    override fun Accessory() {
      MarketPill(
        text = text,
        style = style()
      )
    }
  }
}
