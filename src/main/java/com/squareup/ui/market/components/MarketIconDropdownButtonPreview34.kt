package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.getPreviewCustomIcon

/**
 * Disabled variant, so the preview shows the button's inactive look with a custom icon.
 */
@Composable
internal fun MarketIconDropdownButtonPreview34() {

  MarketIconDropdownButton(
    icon = { getPreviewCustomIcon() },
    contentDescription = "Custom",
    enabled = false,
    items = `ComposableSingletons$MarketIconDropdownButtonKt`.`lambda-3`
  )
}
