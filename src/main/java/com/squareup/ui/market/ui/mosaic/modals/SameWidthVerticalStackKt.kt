/*
 * Builder extension: makes a stack model from the receiver's params and locals, fills it through
 * block, then adds it to the receiver.
 */
@file:JvmName("SameWidthVerticalStackKt")

package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

inline fun <P : Any> UiModelContext<P>.sameWidthVerticalStack(
  block: SameWidthVerticalStack.Model<P>.() -> Unit
) {
  add(
    SameWidthVerticalStack.Model(
      createParams()
    ).locals(locals)
      .apply(block)
  )
}
