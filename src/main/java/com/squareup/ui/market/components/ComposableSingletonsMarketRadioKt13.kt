/*
 * Renders a checked, enabled MarketRadio in an error state with a no-op change callback. The
 * message comes from stringResource, which is composable and so must run inside this lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

@JvmField
internal val ComposableSingletonsMarketRadioKt13: @Composable () -> Unit = {
  MarketRadio(
    checked = true,
    onCheckedChange = ComposableSingletonsMarketRadioKt13_1,
    enabled = true,
    error = ErrorState.Error(stringResource(R.string.error_state_invalid_input))
  )
}
