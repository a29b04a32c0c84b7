package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for a [MarketRichTextAreaToolbar].
 */
@Stable
public data class MarketRichTextAreaToolbarStyle(
  /**
   * Style for the icon choice buttons inside the [MarketRichTextAreaToolbar].
   */
  public val buttonStyle: MarketIconChoiceButtonStyle,
  /**
   * The style for dividers inside of the [MarketRichTextAreaToolbar].
   */
  public val dividerStyle: MarketDividerStyle,
  /**
   * Paddings of the toolbar content.
   */
  public val toolbarPaddings: FourDimenModel,
  /**
   * Horizontal spacing between the toolbar items.
   */
  public val toolbarHorizontalSpacing: DimenModel,
  /**
   * Style for the background of the [MarketRichTextAreaToolbar].
   */
  public val background: RectangleStyle,
  /**
   * Color of the gradient drawn at the edges of the [MarketRichTextAreaToolbar] when it overflows.
   */
  public val overflowGradientColor: MarketColor,
  /**
   * Width of the overflow gradient at the edges of the [MarketRichTextAreaToolbar].
   */
  public val overflowGradientWidth: DimenModel,
)
