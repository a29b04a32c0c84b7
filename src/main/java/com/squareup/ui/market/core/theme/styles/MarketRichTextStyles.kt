package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Styles for rich text elements in a [MarketRichTextArea].
 */
@Stable
public data class MarketRichTextStyles(
  /**
   * The color with which links are styled in a [MarketRichTextArea].
   */
  public val linkTextColor: MarketColor,
  /**
   * The indentation distance for bullets in a bulleted list.
   */
  public val bulletIndent: DimenModel,
)
