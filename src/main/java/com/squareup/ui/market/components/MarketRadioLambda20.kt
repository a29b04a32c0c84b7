/*
 * Composes a fixed radio that is unchecked and enabled and carries an invalid-input error state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.error.ErrorState

@Suppress("unused")
internal val MarketRadioLambda20 = @Composable {
  // The error message comes from stringResource, which can only be called here because it needs
  // composition.
  MarketRadio(checked = false, onCheckedChange = MarketRadioLambda20Callback, enabled = true, error = ErrorState.Error(errorMessage = stringResource(id = R.string.error_state_invalid_input)))
}
