/*
 * Renders dropdown menu items as one vertically scrolling column inside a box tagged with the
 * dropdown menu id, running the caller's items with MarketDropdownMenuScope as receiver.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.core.MarketDropdownMenuId
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox

@Composable
public fun MarketDropdownMenu(
  modifier: Modifier = Modifier,
  items: @Composable MarketDropdownMenuScope.() -> Unit,
) {
  // propagateMinConstraints passes the caller's minimum size down to the column, so the column is
  // at least that large.
  Box(
    modifier = modifier.marketId(MarketDropdownMenuId),
    propagateMinConstraints = true,
  ) {
    // The max intrinsic width makes the column as wide as its widest item, and the scroll lets
    // items taller than the available height be reached.
    Column(
      modifier = Modifier
        .width(IntrinsicSize.Max)
        .verticalScroll(rememberScrollState()),
      content = {
        with(MarketDropdownMenuScope) {
          // The items run with MarketDropdownMenuScope as receiver, so they can call that scope's
          // members.
          items()
        }
      },
    )
  }
}
