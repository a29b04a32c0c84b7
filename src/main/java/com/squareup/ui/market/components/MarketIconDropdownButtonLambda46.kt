/*
 * Renders a "Custom" MarketIconDropdownButton with no style argument, using Lambda46Icon as
 * painter and Lambda44 as dropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

val MarketIconDropdownButtonLambda46: @Composable() () -> Unit = {
  MarketIconDropdownButton(
      painter = { MarketIconDropdownButtonLambda46Icon },
      contentDescription = "Custom",
      dropdownContent = MarketIconDropdownButtonLambda44
  )
}
