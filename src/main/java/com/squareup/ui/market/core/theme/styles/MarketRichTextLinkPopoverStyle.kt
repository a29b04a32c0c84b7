package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.model.resources.DimenModel

/**
 * Style for a [MarketRichTextLinkPopover].
 */
@Stable
public class MarketRichTextLinkPopoverStyle(
  public val verticalSpacing: DimenModel,
)
