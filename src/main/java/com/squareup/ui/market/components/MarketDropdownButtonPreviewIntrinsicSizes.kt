/*
 * Shows four closed MarketDropdownButton previews in a centered column, one for each intrinsic
 * size constraint. All four share previewDropdownContent and use empty onClick and onDismiss
 * lambdas. Only the modifier and label change from one button to the next, so their layouts can be
 * compared side by side.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

internal object MarketDropdownButtonPreviewIntrinsicSizes {

  @Composable
  public operator fun invoke() {
    // Centering matters because width-constrained buttons can be narrower than the column, and
    // this keeps them aligned on one axis.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // With IntrinsicSize.Min, the width is the smallest width the button content can take before
      // it can no longer lay out properly.
      MarketDropdownButton(
          text = "Minimum intrinsic width",
          dropdownState = DropdownState.Closed,
          onClick = {},
          onDismiss = {},
          modifier = Modifier.width(IntrinsicSize.Min),
          dropdownContent = previewDropdownContent,
      )
      // Each spacer is 8.dp in both directions, but inside a Column only its height adds gap
      // between the buttons.
      Spacer(Modifier.size(8.dp))

      // IntrinsicSize.Max sets the width to what the content wants when unconstrained, such as the
      // full label on one line.
      MarketDropdownButton(
          text = "Maximum intrinsic width",
          dropdownState = DropdownState.Closed,
          onClick = {},
          onDismiss = {},
          modifier = Modifier.width(IntrinsicSize.Max),
          dropdownContent = previewDropdownContent,
      )
      Spacer(Modifier.size(8.dp))

      // The height modifiers leave the width unconstrained, so these buttons show how intrinsic
      // height alone shapes the button.
      MarketDropdownButton(
          text = "Minimum intrinsic height",
          dropdownState = DropdownState.Closed,
          onClick = {},
          onDismiss = {},
          modifier = Modifier.height(IntrinsicSize.Min),
          dropdownContent = previewDropdownContent,
      )
      Spacer(Modifier.size(8.dp))

      MarketDropdownButton(
          text = "Maximum intrinsic height",
          dropdownState = DropdownState.Closed,
          onClick = {},
          onDismiss = {},
          modifier = Modifier.height(IntrinsicSize.Max),
          dropdownContent = previewDropdownContent,
      )
    }
  }
}
