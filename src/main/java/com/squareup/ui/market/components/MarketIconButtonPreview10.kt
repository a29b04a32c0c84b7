/*
 * Renders a MarketIconButton with content description "Back" and the shared back icon, exposed as
 * an object implementing a composable lambda so it can be passed wherever one is expected.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketIconButtonPreview10 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketIconButton(
      onClick = MarketIconButtonPreview10OnClick,
      contentDescription = "Back",
      modifier = Modifier.sizeIn(
        minWidth = 0.dp,
        maxWidth = 10.dp,
        minHeight = 0.dp,
        maxHeight = Dp.Infinity,
      ),
      painter = MarketIconButtonPreview10Icon,
    )
  }
}
