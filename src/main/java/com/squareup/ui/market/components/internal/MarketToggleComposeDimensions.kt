package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Stores dimensions for Jetpack Compose Toggle components. All fields are stored with pixel units
 * (rather than dp) with the exception of [width] and [height], which are stored in dp units.
 *
 * @param width The full width of BorderedSubstrate Size
 * @param height The full height of BorderedSubstrate Size
 * @param borderWidth The halo of the BorderedSubstrate
 * @param cornerRadius The corner radius of the BorderedSubstrate
 * @param thumbRadius The radius of the thumb shape in px
 * @param thumbLeftBound The starting x coordinate for the thumb shape in px
 * @param thumbRightBound The starting x coordinate for the thumb shape in px
 */
@Stable
@Immutable
internal data class MarketToggleComposeDimensions(
  val width: Dp,
  val height: Dp,
  val borderWidth: Float,
  val cornerRadius: Float,
  val thumbRadius: Float,
  val thumbLeftBound: Float,
  val thumbRightBound: Float
)
