/*
 * Composes a radio that is unchecked and disabled while reporting an invalid-input error.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

@Suppress("unused")
internal val MarketRadioLambda22 = @Composable {
  // Because checked is fixed at false and the callback is empty, this radio cannot show as
  // selected.
  MarketRadio(checked = false, onCheckedChange = MarketRadioLambda22Callback, enabled = false, error = ErrorState.Error(errorMessage = stringResource(id = R.string.error_state_invalid_input)))
}
