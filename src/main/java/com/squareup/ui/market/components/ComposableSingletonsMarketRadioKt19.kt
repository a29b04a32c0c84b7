/*
 * Renders a checked, enabled MarketRadio in an error state with a no-op change callback. It has
 * the same arguments as ComposableSingletonsMarketRadioKt13, but it uses its own callback value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

@JvmField
internal val ComposableSingletonsMarketRadioKt19: @Composable () -> Unit = {
  MarketRadio(
    checked = true,
    onCheckedChange = ComposableSingletonsMarketRadioKt19_1,
    enabled = true,
    error = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
  )
}
