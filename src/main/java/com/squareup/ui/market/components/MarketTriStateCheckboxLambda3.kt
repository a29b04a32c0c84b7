/*
 * Composable function object that always renders an On MarketTriStateCheckbox with a minimum size
 * of 100 dp wide by 5 dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

// Extracted from MarketTriStateCheckbox.kt:334
internal object MarketTriStateCheckboxLambda3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // defaultMinSize applies these minimums only where the incoming constraints leave the size
    // unconstrained, so a parent's constraints can override them.
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = MarketTriStateCheckboxLambda3Click,
      modifier = Modifier.defaultMinSize(minWidth = 100.dp, minHeight = 5.dp),
    )
  }
}
