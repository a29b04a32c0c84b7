/*
 * Renders a disabled icon dropdown button labelled "Custom", showing the preview custom icon, with
 * items from a shared lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewCustomIcon

@Composable
internal fun MarketIconDropdownButtonPreview34() {

  MarketIconDropdownButton(
    icon = { previewCustomIcon },
    contentDescription = "Custom",
    enabled = false,
    items = `ComposableSingletons$MarketIconDropdownButtonKt`.`lambda-3`
  )
}
