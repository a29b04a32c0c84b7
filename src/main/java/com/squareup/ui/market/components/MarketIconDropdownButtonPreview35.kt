package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.preview.previewCustomIcon

@Composable
internal fun MarketIconDropdownButtonPreview35() {

  // IntrinsicSize.Min sets the button's width to the smallest intrinsic width its content reports,
  // rather than a fixed or parent-filling width.
  MarketIconDropdownButton(
    icon = { previewCustomIcon },
    contentDescription = "Custom",
    modifier = Modifier.width(IntrinsicSize.Min),
    enabled = true,
    items = `ComposableSingletons$MarketIconDropdownButtonKt`.`lambda-39`
  )
}
