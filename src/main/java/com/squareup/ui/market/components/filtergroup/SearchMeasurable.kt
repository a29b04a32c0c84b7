/*
 * Tags a layout measurable as either a search bar or a search button; only the button variant also
 * carries its measured placeable.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

private sealed interface SearchMeasurable {
  val measurable: Measurable

  data class SearchBar(
    override val measurable: Measurable
  ) : SearchMeasurable

  data class SearchButton(
    override val measurable: Measurable,
    val placeable: Placeable
  ) : SearchMeasurable
}
