/*
 * Describes a ScrollView holding at most one child. add stores the given model in subModel,
 * replacing any earlier one, so the last call wins. createParams returns Unit, so the child gets
 * no params, and createViewRef supplies a VerticalScrollViewRef to render the model.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ScrollView
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

data class VerticalScrollUiModel<P : Any>(
  override val params: P,
  var style: VerticalScrollStyle = VerticalScrollStyle(),
  internal var subModel: UiModel<Unit>? = null
) : StandardUiModel<ScrollView, P>(), UiModelContext<Unit>, LateLocals {

  override lateinit var locals: Locals

  override fun createParams() = Unit

  override fun createViewRef(context: Context): ViewRef<*, *> {
    return VerticalScrollViewRef(context)
  }

  override fun add(model: UiModel<Unit>) {
    subModel = model
  }
}
