/*
 * Renders a checked but disabled MarketRadio that still carries an error state, with a no-op
 * change callback. The invalid-input message is looked up through stringResource during
 * composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

@JvmField
internal val ComposableSingletonsMarketRadioKt15: @Composable () -> Unit = {
  MarketRadio(
    checked = true,
    onCheckedChange = ComposableSingletonsMarketRadioKt15_1,
    enabled = false,
    error = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
  )
}
