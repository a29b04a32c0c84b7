package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Wraps the given [content] in a [ToastContainer], with the optional [toasts] displayed above it.
 */
@Deprecated("Use [com.squareup.ui.market.ui.mosaic.MarketToast]")
fun <P : Any> UiModelContext<P>.withToast(
  toasts: (OneUiModelContext<Unit>.() -> Unit)? = null,
  content: (OneUiModelContext<Unit>.() -> Unit)? = null,
  block: ToastContainer.Model<P>.() -> Unit = {},
) {
  // Locals are attached before toasts() and content(), which read them.
  val model = ToastContainer.Model(createParams()).locals(locals)
  toasts?.let { model.toasts(block = it) }
  if (content != null) {
    model.content(content)
  }
  // The block runs last, so it can override toasts or content set from the arguments.
  model.block()
  add(model)
}
