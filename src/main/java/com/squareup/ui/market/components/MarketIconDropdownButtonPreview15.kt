/*
 * Previews an icon dropdown button whose default stylesheet style is copied with only its scale
 * replaced, built from a scaling percentage of 50, the smallest of the scales these previews show.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewCustomIcon
import com.squareup.ui.market.theme.MarketTheme
import com.squareup.ui.market.theme.marketStylesheet

@MarketPreview
@Composable
private fun MarketIconDropdownButtonPreview15() {
   MarketTheme {
      MarketIconDropdownButton(
         icon = { previewCustomIcon },
         contentDescription = "Custom",
         iconDropdownStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle()
            .copy(
               scale = MarketScale.fromScalingPercentage(50),
            ),
         content = { _, _ -> PreviewDropdownContent() }
      )
   }
}
