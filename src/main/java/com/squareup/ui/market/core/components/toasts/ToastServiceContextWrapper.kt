/*
 * Wraps a Context so getSystemService(TOAST_SERVICE) returns the given ToastService, while every
 * other name goes to the base context.
 */
package com.squareup.ui.market.core.components.toasts

import android.content.Context
import android.content.ContextWrapper

internal class ToastServiceContextWrapper(
  base: Context,
  private val toastService: ToastService,
) : ContextWrapper(base) {
  override fun getSystemService(name: String): Any? =
    when (name) {
      TOAST_SERVICE -> toastService
      else -> super.getSystemService(name)
    }
}
