/*
 * Wraps one child model and switches the child's view between VISIBLE and INVISIBLE.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View

public object Visible {
  public data class Model<P : Any>(
    override val params: P,
    val visible: Boolean,
    override var subModel: UiModel<Unit>? = null
  ) : VirtualUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun add(model: UiModel<Unit>) {
      subModel = model
    }
  }

  public class Ref internal constructor(
    context: Context
  ) : VirtualViewRef<Model<*>>(context) {
    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      // This call must come first because androidView reads the lateinit child ref, which the base
      // bind creates on the first call.
      super.doBind(oldModel, newModel)

      ifChangedOrNew(oldModel?.visible, newModel.visible) {
        androidView.visibility = if (newModel.visible) View.VISIBLE else View.INVISIBLE
      }
    }
  }
}
