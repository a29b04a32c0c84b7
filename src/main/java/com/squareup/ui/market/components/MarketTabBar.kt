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
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * Holds the optional leading and trailing accessories of the tab bar.
 */
object MarketTabBar {

  /**
   * Leading accessories appear at the start of the tab bar and are not part of the
   * regular tab selection system.
   */
  sealed class LeadingAccessory {
    /* TODO: Consider modelling padding and offset for Application icon-button */

    /**
     * An icon button leading accessory.
     * @param painter The icon's painter.
     * @param contentDescription Description for accessibility.
     * @param onClick Action to perform when the icon is clicked.
     */
    data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // The same source is handed to both clickable and the visual indication state, so press
        // and hover changes drive the icon's indication; separate sources would leave the
        // indication idle on tap.
        val interactionSource = remember { MutableInteractionSource() }
        // The second argument is passed as true here and in the trailing icon, so both accessory
        // icons behave alike.
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)

        // The icon is tinted with the accessory label color, which can differ from the tab label
        // color used by text accessories.
        MarketIcon(
          tintColor = style.accessoryStyle.labelStyle.textColor,
          contentDescription = contentDescription,
          modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            role = Role.Button,
            onClick = onClick
          ),
          visualIndicationState = visualIndicationState
        ) { painter }
      }
    }

    /**
     * A text-based button leading accessory.
     * @param text The button's text.
     * @param onClick Action to perform when the text button is clicked.
     */
    data class TextButton(
      private val text: String,
      private val onClick: () -> Unit
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // Text accessories take their color from the tab label style rather than the accessory
        // style used by icons, so they match the tab text, and zero spacing keeps the link flush
        // with the bar.
        val textLinkStyle = MarketContext.marketStylesheet().textLinkStyle()
          .copy(color = style.tabStyle.labelStyle.textColor, spacing = 0.mdp)
        MarketTextLink(value = text, onClick = onClick, style = textLinkStyle)
      }
    }

    /**
     * A custom leading accessory.
     * @param customContent The custom content to display.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // The content is drawn as given; no style, click handling or semantics are added, so the
        // caller supplies all of them.
        customContent()
      }
    }

    /**
     * Each subtype draws itself with the tab bar's style, letting the bar render any leading
     * accessory without checking its type.
     */
    @Composable
    internal abstract fun Accessory(style: MarketTabBarStyle)
  }

  /**
   * Trailing accessories appear at the end of the tab bar and are not part of the
   * regular tab selection system.
   */
  sealed class TrailingAccessory {
    /* TODO: Consider modelling padding and offset for Application icon-button */

    /**
     * An icon button trailing accessory.
     * @param painter The icon's painter.
     * @param contentDescription Description for accessibility.
     * @param onClick Action to perform when the icon is clicked.
     */
    data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // Remembered so the source survives recomposition; a fresh one per pass would drop
        // in-progress press state.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)

        MarketIcon(
          tintColor = style.accessoryStyle.labelStyle.textColor,
          contentDescription = contentDescription,
          modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            role = Role.Button,
            onClick = onClick
          ),
          visualIndicationState = visualIndicationState,
          source = { painter }
        )
      }
    }

    /**
     * A text-based button trailing accessory.
     * @param text The button's text.
     * @param onClick Action to perform when the text button is clicked.
     */
    data class TextButton(
      private val text: String,
      private val onClick: () -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        // Colored from the tab label style, not the accessory style, to match the tabs; spacing is
        // zeroed so the link adds no extra gap.
        val textLinkStyle = MarketContext.marketStylesheet().textLinkStyle()
          .copy(color = style.tabStyle.labelStyle.textColor, spacing = 0.mdp)

        MarketTextLink(value = text, onClick = onClick, style = textLinkStyle)
      }
    }

    /**
     * A custom trailing accessory.
     * @param customContent The custom content to display.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(style: MarketTabBarStyle) {
        customContent()
      }
    }

    /**
     * Mirrors the leading accessory contract so both ends of the bar render the same way.
     */
    @Composable internal abstract fun Accessory(style: MarketTabBarStyle)
  }
}
