package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.model.ClickableText

/**
 * Sticky section header.
 */
public object MarketStickySectionHeader {
  /**
   * Representation to tell what should be rendered on the trailing edge of
   * this sticky section header.
   */
  public sealed class TrailingAccessory {
    /**
     * Each subclass renders itself here, so the header needs no branch per accessory type.
     */
    @Composable
    internal abstract fun Accessory()

    /**
     * Sticky header trailing accessory sugared version where the call site needs only
     * provide the text, link style and onClick callback.
     */
    public data class TextLink(
      val clickableText: ClickableText,
      val style: MarketTextLinkStyle,
      val maxLines: Int = Int.MAX_VALUE,
      val overflow: TextOverflow = TextOverflow.Ellipsis,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() {
          MarketTextLink(
              text = clickableText.text,
              onClick = clickableText.onClick,
              style = style,
              maxLines = maxLines,
              overflow = overflow,
              enabled = clickableText.enabled
        )
      }

      // A fixed string keeps the generated data-class toString, which would print the click lambda
      // and the whole text; every TextLink prints the same.
      override fun toString(): String = "TextLink"
    }

    /** Sticky header trailing accessory where the call site needs a composable slot for rendering */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() {
        customContent()
      }

      /**
       * A fixed string replaces the generated toString, which would print the content lambda.
       */
      override fun toString(): String = "Custom"
    }
  }
}
