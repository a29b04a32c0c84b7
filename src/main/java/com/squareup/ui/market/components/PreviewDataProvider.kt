/*
 * Builds preview inputs for an item tile by combining every variant, availability state and
 * remove-button choice through cartesianProduct. Each combination is wrapped in PreviewData and
 * exposed once as a preview parameter.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.icons.MarketIcons

/**
 * A default provider for dependency injection of test data inputs into a Composable for previews.
 */
internal class PreviewDataProvider :
  PreviewParameterProvider<PreviewDataProvider.PreviewData> {

  private val variantSet = setOf(
      MarketItemTile.Variant.Group,
      MarketItemTile.Variant.Item,
      MarketItemTile.Variant.Function(MarketIcons.customIcon)
  )

  private val availabilitySet = setOf(
      MarketItemTile.Availability.Unspecified,
      MarketItemTile.Availability.Count("99+"),
      MarketItemTile.Availability.Unavailable)

  private val removeButtonSet = setOf(true, false)

  data class PreviewData(
    val variant: MarketItemTile.Variant,
    val availability: MarketItemTile.Availability,
    val removeButton: Boolean
  )

  private val previewData = cartesianProduct(
    variantSet,
    availabilitySet,
    removeButtonSet
  ).map {
    // Each combination lists its values in the order the sets were passed, so index 0 is the
    // variant, 1 the availability and 2 the flag.
    PreviewData(
        variant = it[0] as MarketItemTile.Variant,
        availability = it[1] as MarketItemTile.Availability,
        removeButton = it[2] as Boolean
    )
  }

  /**
   * The list is built once when the provider is created and then yielded in full.
   */
  override val values: Sequence<PreviewData> = sequence { yieldAll(previewData) }
}
