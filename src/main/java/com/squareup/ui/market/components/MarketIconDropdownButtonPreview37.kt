package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.preview.previewCustomIcon

@Composable
internal fun MarketIconDropdownButtonPreview37() {

  // The dropdownContent lambda forwards its padding and click callback to
  // MarketIconDropdownButtonPreview36, which draws the menu body.
  MarketIconDropdownButton(
    painter = { previewCustomIcon },
    contentDescription = "Custom",
    modifier = Modifier.width(IntrinsicSize.Max),
    enabled = true,
    dropdownContent = { paddingValues, onClick -> MarketIconDropdownButtonPreview36(paddingValues, onClick) }
  )
}
