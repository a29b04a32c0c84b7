/*
 * Holds a dropdown-content lambda that discards both arguments and draws PreviewDropdownContent,
 * serving as lambda-54's dropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconDropdownButton53 {
  val `lambda-53`: @Composable (paddingValues: PaddingValues, content: () -> Unit) ->
      Unit = { _, _ ->
    PreviewDropdownContent()
  }
}
