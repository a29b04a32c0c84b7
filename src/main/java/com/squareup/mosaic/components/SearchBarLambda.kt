/*
 * Copies the hint, the editable text and the keyboard flags onto the search bar model, and gives
 * it a fixed resource id.
 */
package com.squareup.mosaic.components

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.text.WorkflowEditableText

/**
 * Configures the search bar for MarketFilterGroup.
 */
internal class SearchBarLambda(
  private val hint: TextModel<CharSequence>,
  private val text: WorkflowEditableText,
  private val showKeyboardOnFirstRender: Boolean,
  private val hideKeyboardSuggestions: Boolean
) : (MarketSearchBar.Model<*>) -> Unit {
  override fun invoke(marketSearchBar: MarketSearchBar.Model<*>) {
    // Every instance gets the same id, taken from the builder's R class.
    marketSearchBar.id = R.id.market_filter_search_bar
    marketSearchBar.hint = hint
    marketSearchBar.workflowText = text
    // The keyboard always hides on focus loss; only first-render display and suggestions are set
    // by the caller.
    marketSearchBar.hideKeyboardOnFocusLoss = true
    marketSearchBar.showKeyboardOnFirstRender = showKeyboardOnFirstRender
    marketSearchBar.hideKeyboardSuggestions = hideKeyboardSuggestions
  }
}
