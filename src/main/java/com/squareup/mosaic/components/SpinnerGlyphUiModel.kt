package com.squareup.mosaic.components

import android.content.Context
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * The state and flags are mutable so the builder block can set them after construction.
 */
data class SpinnerGlyphUiModel<P : Any>(
  override val params: P,

  /** This just defaults to [SpinnerGlyphState.SPINNING] and it's not required. */
  var spinnerGlyphState: SpinnerGlyphState = SpinnerGlyphState.SPINNING,

  /** This defaults to `false`. */
  var animateTransitions: Boolean = false,

  /** This defaults to `true`. */
  var isDark: Boolean = true,
) : StandardUiModel<MarinSpinnerGlyph, P>() {
  /**
   * Every spinner glyph model is shown by a SpinnerGlyphViewRef.
   */
  override fun createViewRef(context: Context): ViewRef<*, *> = SpinnerGlyphViewRef(context)
}
