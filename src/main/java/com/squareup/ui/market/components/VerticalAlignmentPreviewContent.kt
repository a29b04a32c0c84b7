package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.VerticalAlignmentPreviewContent(
  arrangement: Arrangement.Vertical,
) {
  // The arrangement's name sits between the first and the last '$' of its class name.
  val className = arrangement::class.java.toString()
  // Needs at least two '$' in the class name, or substring throws. For example, "class A$B$C"
  // gives "B".
  val arrangementName = className.substring(className.indexOf('$') + 1, className.lastIndexOf('$'))

  MarketButton(
    text = "Vertical alignment: $arrangementName",
    onClick = {},
  )

  MarketButton(
    text = "Button 2",
    onClick = {},
  )

  MarketButton(
    text = "Button 3",
    onClick = {},
  )
}
