/*
 * Wraps a single inner model so that it renders under a night-mode context. The nightMode builder
 * uses this model as the receiver of its block, add stores the one child, checkInitialized
 * confirms that it arrived, and createViewRef supplies a NightModeViewRef.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

data class NightModeUiModel<P: Any>(
  override val params: P,
  @PublishedApi internal var innerModel: UiModel<P>? = null
) : UiModel<P>(), UiModelContext<P>, LateLocals {
  override lateinit var locals: Locals

  override fun createParams(): P = params

  override fun createViewRef(context: Context): ViewRef<*, *> {
    return NightModeViewRef(context)
  }

  override fun add(model: UiModel<P>) {
    // A second call to add throws IllegalArgumentException, so the wrapper never holds more than
    // one inner model.
    require(innerModel == null) { "Expected NightModel to only have one inner model, but got $model." }
    innerModel = model
  }

  fun checkInitialized() {
    requireNotNull(innerModel) { "Expected NightModel to get an inner model." }
  }
}
