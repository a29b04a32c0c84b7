/*
 * Creates this model's ViewRef and binds it to the model before returning.
 */
package com.squareup.ui.mosaic.core

import android.content.Context

public fun <M : UiModel<*>> M.toView(context: Context): ViewRef<M, *> {
  return createViewRef(context).also { view ->
    @Suppress("UNCHECKED_CAST")
    view as ViewRef<M, *>
    view.bind(this)
  } as ViewRef<M, *>
}
