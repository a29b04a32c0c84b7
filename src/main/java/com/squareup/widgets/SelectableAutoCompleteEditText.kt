package com.squareup.widgets

import android.content.Context
import android.util.AttributeSet
import com.squareup.marketfont.MarketAutoCompleteTextView

/**
 * An auto-complete edit text in the Market font (the buyer's email field offers completions of
 * known email domains through its adapter).
 */
open class SelectableAutoCompleteEditText(
  context: Context,
  attrs: AttributeSet?
) : MarketAutoCompleteTextView(context, attrs)
