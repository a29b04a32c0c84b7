/*
 * Shows the custom-icon dropdown button at IconButton.Size.LARGE, with Lambda7 as its dropdown
 * content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Unlike Lambda63 and Lambda65, which leave style unset, this variant passes the stylesheet's
 * dropdown style for the LARGE size.
 */
internal val MarketIconDropdownButtonLambda8: @Composable () -> Unit = {
  val style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(IconButton.Size.LARGE)
  MarketIconDropdownButton(MarketIconDropdownButtonLambda8Icon, "Custom", style = style, dropdownContent = MarketIconDropdownButtonLambda7)
}
