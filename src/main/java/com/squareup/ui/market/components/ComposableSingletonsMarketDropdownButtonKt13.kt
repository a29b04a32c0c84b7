/*
 * Composable that shows a MarketDropdownButton labelled "Button" in the Closed dropdown state. Its
 * click and dismiss handlers do nothing, and it takes the tertiary-rank button style from the
 * MarketContext stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val lambda13: @Composable () -> Unit = {
  MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {  },
      onDismiss = {  },
      style = MarketContext.marketStylesheet().buttonStyle(rank = Button.Rank.TERTIARY),
      dropdownContent = previewDropdownContent
  )
}
