package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.text.TextValue

/**
 * Holds tooltip types such as accessories.
 */
public object MarketTooltip {
  sealed interface Accessory {
    /**
     * A special case of [Accessory] that resolves to a text link. This can be built with a provided
     * [style] and [onClick] callback.
     */
    data class TextLink(
      val text: TextValue,
      val onClick: (MarketTooltipState) -> Unit,
    ): Accessory {

      /**
       * Composable because resolving the TextValue may need composition; the click lambda captures
       * state so the callback can act on that tooltip's visibility.
       */
      @Composable
      internal fun toTextLinkData(
        style: MarketTextLinkStyle,
        state: MarketTooltipState,
      ) = MarketTextLinkGroup.TextLinkData(
        text = text.getValue().text,
        onClick = { onClick.invoke(state) },
        style = style,
      )
    }
  }
}
