/*
 * Returns the code of the region at an index in the current list.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.State

internal class RegionCodeAt(
  private val regions: State<List<Region>>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any = regions.value[index].code
}
