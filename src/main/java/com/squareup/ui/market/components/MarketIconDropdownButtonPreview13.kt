/*
 * Previews an icon dropdown button drawn with a custom icon and the stylesheet's icon dropdown
 * style at secondary rank, wrapped in MarketTheme, using the painter, style and dropdownContent
 * parameters.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewCustomIcon
import com.squareup.ui.market.theme.MarketTheme
import com.squareup.ui.market.theme.marketStylesheet

@MarketPreview
@Composable
private fun MarketIconDropdownButtonPreview13() {
   MarketTheme {
      MarketIconDropdownButton(
         painter = { previewCustomIcon },
         contentDescription = "Custom",
         style = MarketContext.marketStylesheet().iconDropdownButtonStyle(
            rank = IconButton.Rank.SECONDARY
         ),
         dropdownContent = { _, _ ->
            PreviewDropdownContent()
         }
      )
   }
}
