/*
 * Returns the region the shared State holds at each call.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.State

internal class SelectedRegionProvider(
  private val selectedRegion: State<Region>,
) : () -> Region {
  override fun invoke(): Region = selectedRegion.value
}
