/*
 * Wraps one child UI model in a virtual model whose view ref runs a callback each time it is
 * bound. Model holds the params, the callback and at most one child. Ref lets the base bind run
 * first and then calls the callback of the model it was just bound to, so the newest lambda is the
 * one that fires.
 */
package com.squareup.checkout.v2.keypad.view

import android.content.Context
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.VirtualUiModel
import com.squareup.ui.mosaic.core.VirtualViewRef

internal object OnRendered {
  class Model<P : Any>(
    override val params: P,
    val onRendered: () -> Unit,
    override var subModel: UiModel<Unit>? = null
  ) : VirtualUiModel<P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context, onRendered)

    override fun add(model: UiModel<Unit>) {
      // A second call replaces the earlier child, because only one is kept.
      this.subModel = model
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Model<*>

      // The callback is left out of both equals and hashCode, so two models that differ only in
      // onRendered compare equal.
      if (params != other.params) return false
      if (subModel != other.subModel) return false

      return true
    }

    override fun hashCode(): Int {
      var result = params.hashCode()
      result = 31 * result + (subModel?.hashCode() ?: 0)
      return result
    }
  }
  class Ref(context: Context, val onRendered: () -> Unit) :
    VirtualViewRef<Model<*>>(context) {

    override fun doBind(oldModel: Model<*>?, newModel: Model<*>) {
      super.doBind(oldModel, newModel)
      newModel.onRendered()
    }
  }
}
