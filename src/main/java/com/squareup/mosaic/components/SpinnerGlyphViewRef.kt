/*
 * Inflates a dark or light MarinSpinnerGlyph layout, chosen by isDark, and maps the model's state
 * onto it. The state is applied both when the view is created and on each bind. doBind does not
 * look at isDark again, so only the layout picked in createView applies.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.view.View
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.mosaic.components.SpinnerGlyphState.FAILURE
import com.squareup.mosaic.components.SpinnerGlyphState.SPINNING
import com.squareup.mosaic.components.SpinnerGlyphState.SUCCESS
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef

class SpinnerGlyphViewRef(context: Context) :
  StandardViewRef<SpinnerGlyphUiModel<*>, MarinSpinnerGlyph>(context) {
  override fun createView(
    context: Context,
    model: SpinnerGlyphUiModel<*>,
  ): MarinSpinnerGlyph {
    return (View.inflate(
        context,
        if (model.isDark) R.layout.marin_spinner_glyph_dark else R.layout.marin_spinner_glyph_light,
        null,
      ) as MarinSpinnerGlyph).apply {
      setSpinnerGlyphState(this, model.spinnerGlyphState, model.animateTransitions)
    }
  }

  override fun doBind(
    oldModel: SpinnerGlyphUiModel<*>?,
    newModel: SpinnerGlyphUiModel<*>,
  ) {
    super.doBind(oldModel, newModel)

    // The state is not compared with oldModel, so it is reapplied on every bind. For example, a
    // SPINNING model calls reset each time it is bound.
    setSpinnerGlyphState(androidView, newModel.spinnerGlyphState, newModel.animateTransitions)
  }

  private fun setSpinnerGlyphState(
    spinnerGlyph: MarinSpinnerGlyph,
    spinnerGlyphState: SpinnerGlyphState,
    animateTransitions: Boolean,
  ) {
    // SUCCESS and FAILURE either animate into the end state or jump straight to it, depending on
    // animateTransitions.
    when (spinnerGlyphState) {
      SPINNING -> spinnerGlyph.reset()
      SUCCESS -> if (animateTransitions) spinnerGlyph.transitionToSuccess() else spinnerGlyph.setToSuccess()
      FAILURE -> if (animateTransitions) spinnerGlyph.transitionToFailure() else spinnerGlyph.setToFailure()
    }
  }

  /**
   * A spinner glyph holds no child view refs.
   */
  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()
}
