package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable

/**
 * Styles for a [MarketRichTextArea].
 */
@Stable
public data class MarketRichTextAreaStyle(
  /**
   * The style for the [MarketTextArea] in a [MarketRichTextArea].
   */
  public val textAreaStyle: MarketTextAreaStyle,
  /**
   * The style for the rich text elements in a [MarketRichTextArea].
   */
  public val richTextStyle: MarketRichTextStyles,
  /**
   * The style for the toolbar in a [MarketRichTextArea].
   */
  public val toolbarStyle: MarketRichTextAreaToolbarStyle,
  /**
   * The style for the link popover in a [MarketRichTextArea].
   */
  public val popoverStyle: MarketRichTextLinkPopoverStyle,
)
