/*
 * exposes composable start and end insets of a FourDimenModel by passing whether the current
 * layout direction is right to left into its left and right lookups.
 */
package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.FourDimenModel

/**
 * a null lookup result falls back to 0.dp, and reading it needs composition because isRtl reads a
 * composition local.
 */
val FourDimenModel.start: Dp
  @Composable
  get() = left(isRtl())?.toComposeDp() ?: 0.dp

val FourDimenModel.end: Dp
  @Composable
  get() = right(isRtl())?.toComposeDp() ?: 0.dp

@Composable
private fun isRtl(): Boolean {
  val layoutDirection = LocalLayoutDirection.current
  return layoutDirection == LayoutDirection.Rtl
}
