/*
 * Composes a radio that is checked but disabled and still shows the invalid-input error state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

@Suppress("unused")
internal val MarketRadioLambda21 = @Composable {
  // The error text is resolved with stringResource, which has to run inside this composable body.
  MarketRadio(checked = true, onCheckedChange = MarketRadioLambda21Callback, enabled = false, error = ErrorState.Error(errorMessage = stringResource(id = R.string.error_state_invalid_input)))
}
