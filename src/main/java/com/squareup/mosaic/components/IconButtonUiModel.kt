/*
 * Holds the state of a clickable icon: an optional drawable, tooltip text, enabled flag and click
 * handler. These are mutable so a builder block can fill them in. It creates an IconButtonViewRef
 * to render itself, and as a DrawableModelContext it receives its drawable through add.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ImageView
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Provides platform specific view that allows you to show
 * and manage icon button.
 */
data class IconButtonUiModel<P> (
  override val params: P,
  var drawable: DrawableModel? = null,
  var tooltip: TextModel<CharSequence>? = null,
  var isEnabled: Boolean = true,
  var onClick: (() -> Unit)? = null
) : DrawableModelContext, StandardUiModel<ImageView, P>() {

  override fun createViewRef(context: Context): ViewRef<*, *> = IconButtonViewRef(context)

  /**
   * A later add replaces any earlier drawable, so only the last one is kept.
   */
  override fun add(model: DrawableModel) {
    drawable = model
  }
}
