package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Holds the accessories of [MarketHeader]: the leading navigation button, the accessories beside
 * the title and eyebrow, and the trailing content.
 */
object MarketHeader {

  /**
   * Leading accessories sit at the start of the header's top row.
   */
  sealed class LeadingAccessory {

    /**
     * An icon button, such as "back" or "close".
     * @param icon The icon's painter.
     * @param onClick Action to perform when the icon is clicked.
     * @param contentDescription Description for accessibility.
     * @param modifier Modifier of the button.
     * @param enabled Whether the button can be clicked.
     */
    data class IconButton(
      private val icon: Painter,
      private val onClick: () -> Unit,
      private val contentDescription: String?,
      private val modifier: Modifier = Modifier,
      private val enabled: Boolean = true
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory() {
        // One source drives both the click and the icon's pressed and disabled tints.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(interactionSource, enabled)
        MarketIcon(
          iconTints = MarketContext.marketStylesheet().headerStyle().textColor,
          contentDescription = contentDescription,
          modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
          ),
          indicationState = visualIndicationState
        ) { icon }
      }
    }

    /** Each subtype draws itself, so the header renders any leading accessory alike. */
    @Composable
    internal abstract fun Accessory()
  }

  /**
   * Accessories drawn right after the title or the eyebrow.
   */
  sealed class TitleAccessory {

    /**
     * Custom content beside the title.
     * @param customContent The content to display.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit
    ) : TitleAccessory() {
      @Composable internal override fun Accessory() {
        customContent()
      }
    }

    @Composable
    internal abstract fun Accessory()
  }

  /**
   * Trailing accessories sit at the end of the header's top row.
   */
  sealed class TrailingAccessory {

    /**
     * Custom trailing content.
     * @param customContent The content to display.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketHeaderStyle) {
        // Drawn as given: the caller supplies its style, clicks and semantics.
        customContent()
      }
    }

    /**
     * A group of buttons at the end of the header, in the header's button group style.
     * @param buttonGroup Declares the buttons of the group.
     */
    data class ButtonGroup(
      private val buttonGroup: MarketButtonGroupScope.() -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketHeaderStyle) {
        MarketButtonGroup(
          arrangement = MarketButtonGroup.RowArrangement.AlignEnd,
          style = style.buttonGroupStyle,
          buttons = buttonGroup,
        )
      }
    }

    /** Each subtype draws itself with the header's style. */
    @Composable
    internal abstract fun Accessory(style: MarketHeaderStyle)
  }
}
