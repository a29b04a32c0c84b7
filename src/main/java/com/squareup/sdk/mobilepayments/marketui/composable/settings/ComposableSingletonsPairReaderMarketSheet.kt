/*
 * Holds three preview lambdas that render PairReaderMarketSheet with pairingState 0, 1 and 2 and a
 * no-op cancel callback.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPairReaderMarketSheet {
  internal val pairingSheetPairingPreview: @Composable (() -> Unit) = {
    PairReaderMarketSheet(
        pairingState = 0,
        pairingFailedDescription = "",
        onCancel = {}
    )
  }

  internal val pairingSheetSuccessPreview: @Composable (() -> Unit) = {
    PairReaderMarketSheet(
        pairingState = 1,
        pairingFailedDescription = "",
        onCancel = {}
    )
  }

  /**
   * Only this preview passes a non-empty failure description; the other two pass an empty string.
   */
  internal val pairingSheetFailedPreview: @Composable (() -> Unit) = {
    PairReaderMarketSheet(
        pairingState = 2,
        pairingFailedDescription = "Failed to Pair",
        onCancel = {}
    )
  }
}
