package com.squareup.ui.market.ui.views

import android.content.Context
import android.util.AttributeSet

/**
 * The Market vertical scroll container of the View-based design system: a platform
 * [android.widget.ScrollView] that takes its scroll bar set-up from the given style attribute.
 */
class ScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.scrollViewStyle
) : android.widget.ScrollView(context, attrs, defStyleAttr)
