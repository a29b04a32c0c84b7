/*
 * Maps a stylesheet and skeleton loader inputs to a loader style; invoke forwards both to the
 * mapping.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSkeletonLoaderStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle

internal object SkeletonLoaderStyleReference :
  (MarketStylesheet, SkeletonLoaderInputs) -> MarketSkeletonLoaderStyle by ::mapSkeletonLoaderStyle
