/*
 * Model holding a single child, bound through a VirtualViewRef that only forwards to that child.
 */
package com.squareup.ui.mosaic.core

import android.content.Context

public object WithLocal {
  public data class Model<P : Any, T>(
    override val params: P,
    override var subModel: UiModel<Unit>? = null
  ) : VirtualUiModel<P>(), LateLocals {
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    /**
     * A second add replaces the earlier child.
     */
    override fun add(model: UiModel<Unit>) {
      subModel = model
    }
  }

  private class Ref(context: Context) : VirtualViewRef<Model<*, *>>(context)
}
