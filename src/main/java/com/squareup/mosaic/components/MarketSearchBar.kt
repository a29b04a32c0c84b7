/*
 * Builds a MarketSearchBar Model from the hint and keyboard flag, runs the block on it, then adds
 * it; unlike the filter group, it applies no locals.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketSearchBar.Model
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds a [MarketSearchBar] with the given hint.
 */
fun <PrimaryView : Any> UiModelContext<PrimaryView>.marketSearchBar(
  hint: TextModel<String> = TextModel.empty,
  hideKeyboardSuggestions: Boolean = false,
  block: (Model<PrimaryView>) -> Unit = {}
) {
  Model(
    viewEnvironment = createParams(),
    hint = hint,
    hideKeyboardSuggestions = hideKeyboardSuggestions
  ).also {
    block(it)
    add(it)
  }
}
