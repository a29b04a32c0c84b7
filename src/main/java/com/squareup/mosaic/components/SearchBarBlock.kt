/*
 * Function object that adds an always-focused market search bar to a BlueprintContext, taking its
 * hint and text from the model's expanded search mode.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.Model
import com.squareup.mosaic.components.MarketFilterGroup.Ref
import com.squareup.mosaic.components.MarketFilterGroup.SearchMode
import com.squareup.ui.blueprint.BlueprintContext

internal class SearchBarBlock(
  private val ref: Ref<*, *>,
  private val model: Model<*, *, *>
) : (BlueprintContext<*>) -> Unit {
  override fun invoke(builder: BlueprintContext<*>) {
    with(ref) {
      // Precondition: model.searchMode must be SearchMode.Expanded, or the cast throws; ref is a
      // receiver in scope for marketSearchBar.
      builder.marketSearchBar(
          (model.searchMode as SearchMode.Expanded).hint,
          (model.searchMode as SearchMode.Expanded).text,
          focused = true
      )
    }
  }
}
