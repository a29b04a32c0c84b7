package com.squareup.ui.market.indication

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The [RippleConfiguration] of the Market ripples beneath it: a color and alpha that override the
 * color mode's defaults. Providing null turns the ripples off.
 */
public val LocalRippleConfiguration: ProvidableCompositionLocal<RippleConfiguration?> =
  compositionLocalOf { RippleConfiguration() }
