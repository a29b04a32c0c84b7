package com.squareup.container.marketoverlay

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.text.TextValue

/**
 * A button that can be displayed in a MarketDialogBody.
 */
data class MarketDialogButton(
  val title: TextValue,
  val isLoading: Boolean = false,
  val onClick: () -> Unit,
  val variant: Button.Variant = Button.Variant.NORMAL,
  val enabled: Boolean = true
)
