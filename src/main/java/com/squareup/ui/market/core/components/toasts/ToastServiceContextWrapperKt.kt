package com.squareup.ui.market.core.components.toasts

import android.content.Context

/**
 * The canonical class name serves as the lookup key; the non-null assertion holds because
 * ToastService is a named top-level interface.
 */
internal val TOAST_SERVICE = ToastService::class.java.canonicalName!!

/**
 * Returns [ToastService] from [Context]. Make sure to have [ToastServiceContextWrapper]
 * somewhere in the [Context] chain up the tree.
 */
internal val Context.toastService: ToastService
  get() {
    // The safe cast yields null for a missing service or one of the wrong type, and both raise the
    // same error.
    return getSystemService(TOAST_SERVICE) as? ToastService ?: run {
      error(
        "ToastService not present in Context." +
          "There should be a ${ToastServiceContextWrapper::class} in the Context chain."
      )
    }
  }
