/*
 * Renders a MarketTimePicker labelled "Start time" from two remembered states, which start as
 * empty text and AM. Each callback writes its own state, and the next recomposition passes the new
 * value back in.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$MarketTimeSelectFieldKt$1` : (Composer, Int) -> Unit {
  @Composable
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // remember keeps both states across recompositions, so typed input is not reset.
    val currentValue = remember { mutableStateOf(TextFieldValue()) }
    val currentAmPm = remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    MarketTimePicker(
      inputFieldLabel = "Start time",
      inputTimeValue = currentValue.value,
      onTimeValueChange = { currentValue.value = it },
      onAmPmValueChange = { currentAmPm.value = it },
      selectedAmPm = currentAmPm.value
    )
  }
}
