/*
 * Walks down the chain of wrapped base contexts and returns the first Activity, or null if there
 * is none.
 */
package com.squareup.ui.internal.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

internal fun Context.getActivity(): Activity? {
  var context = this
  while (context is ContextWrapper) {
    if (context is Activity) {
      return context
    }
    context = context.baseContext
  }
  return null
}
