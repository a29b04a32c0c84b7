package com.squareup.ui.market.core.components.toasts

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

/**
 * The [ToastServiceUI] attached to this view, stored as a view tag.
 */
internal var View.toastServiceUI: ToastServiceUI?
  get() = getTag(R.id.market_toast_service_ui) as ToastServiceUI?
  set(value) = setTag(R.id.market_toast_service_ui, value)

/**
 * Finds nearest [ToastServiceUI] recursively up the View hierarchy.
 */
internal fun View.findToastServiceUI(): ToastServiceUI? {
  var current: View? = this
  while (current != null) {
    // A tag on the view itself wins over any ancestor's, so the nearest attached UI is returned.
    val result = current.toastServiceUI
    if (result != null) {
      return result
    }

    // The walk stops at a parent that is not a View, such as the root's ViewParent, and returns
    // null.
    current = current.parent as? View
  }

  return null
}
