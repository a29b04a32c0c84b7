/*
 * Previews an icon dropdown button using the default icon dropdown style copied with its scale set
 * to identical, alongside the previews built from scaling percentages of 50 and 200.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewCustomIcon
import com.squareup.ui.market.theme.MarketTheme
import com.squareup.ui.market.theme.marketStylesheet

@MarketPreview
@Composable
private fun MarketIconDropdownButtonPreview17() {
   MarketTheme {
      MarketIconDropdownButton(
         icon = { previewCustomIcon },
         contentDescription = "Custom",
         iconDropdownStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle()
            .copy(
               scale = identical,
            ),
         content = { _, _ -> PreviewDropdownContent() }
      )
   }
}
