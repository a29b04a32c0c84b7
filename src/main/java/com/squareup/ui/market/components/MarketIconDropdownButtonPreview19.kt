/*
 * Previews an icon dropdown button whose default style is copied with its scale built from a
 * scaling percentage of 200, the largest of the scales these previews show.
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
private fun MarketIconDropdownButtonPreview19() {
   MarketTheme {
      MarketIconDropdownButton(
         icon = { previewCustomIcon },
         contentDescription = "Custom",
         iconDropdownStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle()
            .copy(
               scale = MarketScale.fromScalingPercentage(200)
            ),
         content = { _, _ -> PreviewDropdownContent() }
      )
   }
}
