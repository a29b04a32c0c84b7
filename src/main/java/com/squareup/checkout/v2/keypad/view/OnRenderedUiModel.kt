/*
 * Builds an OnRendered.Model from this context's params and locals. It then runs block so the
 * model can take its child, and only after that adds the finished model to this context.
 */
package com.squareup.checkout.v2.keypad.view

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Run code on bind after each render.
 */
internal fun <P : Any> UiModelContext<P>.withOnRendered(
  onRendered: () -> Unit,
  block: OnRendered.Model<P>.() -> Unit
) = OnRendered.Model(this.createParams(), onRendered).locals(this.locals).run {
  block()
  this@withOnRendered.add(this)
}
