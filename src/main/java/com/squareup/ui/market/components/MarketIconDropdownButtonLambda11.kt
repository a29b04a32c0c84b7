/*
 * A four-argument composable slot that discards the padding, click callback and changed mask it
 * gets and only calls PreviewDropdownContent, shared through this single object.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object MarketIconDropdownButtonLambda11 : Function4<PaddingValues, () -> Unit, Composer, Int, Unit> {
  @Composable
  override fun invoke(
    it: PaddingValues,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
  ) {
    PreviewDropdownContent()
  }
}
