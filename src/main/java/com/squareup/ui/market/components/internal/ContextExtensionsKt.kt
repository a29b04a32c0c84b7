/*
 * Walks down the chain of wrapped base contexts until it reaches a ComponentActivity, and returns
 * null once a context is not a wrapper.
 */
@file:JvmName("ContextExtensionsKt")

package com.squareup.ui.market.components.internal

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

internal fun Context.getActivity(): ComponentActivity? {
  var currentContext = this
  while (currentContext !is ComponentActivity) {
    currentContext = (currentContext as? ContextWrapper)?.baseContext ?: return null
  }
  return currentContext
}
