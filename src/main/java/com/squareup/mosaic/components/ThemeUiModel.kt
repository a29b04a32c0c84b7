/*
 * Carries a style resource id and a single nested model, and serves as a builder context whose add
 * stores that nested model. ThemeViewRef renders the nested model under the theme, so
 * checkInitialized must pass before the model is bound.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

public data class ThemeUiModel<P : Any>(
  override val params: P,
  val themeId: Int = 0,
  @PublishedApi internal var innerModel: UiModel<P>? = null
) : UiModel<P>(), UiModelContext<P>, LateLocals {
  override fun createViewRef(context: Context): ViewRef<*, *> {
    return ThemeViewRef(context)
  }

  override lateinit var locals: Locals

  override fun add(model: UiModel<P>) {
    // A second add throws rather than replacing the first model.
    if (innerModel != null) {
      throw IllegalArgumentException("Expected theme model to only have one inner model, but got $model.")
    }
    innerModel = model
  }

  override fun createParams(): P = params

  fun checkInitialized() {
    if (innerModel == null) {
      throw IllegalArgumentException("Expected NightModel to get an inner model.")
    }
  }
}
