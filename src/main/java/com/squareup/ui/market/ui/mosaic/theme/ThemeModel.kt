/*
 * A UI model that also serves as the building context for exactly one inner model. It creates a
 * ThemeViewRef for its view and reports the inner model as its only child. Its locals are assigned
 * after construction.
 */
package com.squareup.ui.market.ui.mosaic.theme

import android.content.Context
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal data class ThemeModel<P : Any>(
  override val params: P,
  val marketThemes: List<MarketTheme<*, *, *, out Stylesheet<*, *, *>>>,
  val marketTraits: MarketTraits,
  @PublishedApi internal var innerModel: UiModel<P>? = null
) : UiModel<P>(), UiModelContext<P>, LateLocals {

  /**
   * Must be assigned, as theme does through locals(...), before anything reads it.
   */
  override lateinit var locals: Locals

  override fun createViewRef(context: Context): ViewRef<*, *> = ThemeViewRef(context)

  /**
   * A second add throws IllegalArgumentException and leaves the first model in place.
   */
  override fun add(model: UiModel<P>) {
    // Containers shouldn't have multiple inner models.
    require(innerModel == null) {
      "Expected theme container to only have one inner model, but got $model."
    }
    innerModel = model
  }

  /**
   * Models built inside this container reuse its own params.
   */
  override fun createParams(): P = params

  fun checkInitialized() {
    require(innerModel != null) {
      "Expected theme container to get an inner model."
    }
  }

  /**
   * Throws a NullPointerException if no inner model was ever added.
   */
  override fun children(): Sequence<UiModel<*>> = sequenceOf(innerModel!!)
}
