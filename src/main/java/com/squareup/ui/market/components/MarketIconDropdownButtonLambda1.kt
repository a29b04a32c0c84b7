/*
 * A four-argument composable slot that ignores its padding, click callback and changed mask and
 * just calls PreviewDropdownContent; one object instance serves every use.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object MarketIconDropdownButtonLambda1 : Function4<PaddingValues, () -> Unit, Composer, Int, Unit> {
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
