package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Shows its [contentView] centered over a scrim, in a [DialogImpl] that covers the usable screen
 * area (narrowed to the cover area when one is set). The content draws its own card; the scrim is
 * the stylesheet's overlay color, faded in by [updateBackgroundOpacity].
 */
@SuppressLint("ViewConstructor")
internal class DialogMarketDialogRunner private constructor(
  context: Context,
  private val runner: Runner,
) : FrameLayout(context), MarketModalPaddings, MarketDialogRunner by runner {

  constructor(context: Context) : this(context, Runner())

  private val scrimColor =
    MarketColor(context.stylesheet<MarketStylesheet>().colorTokens.coreSurfaceOverlayColor)

  /** The content lays itself out within the dialog; no paddings are asked of it. */
  override val modalPaddings: FourDimenModel = FourDimenModel.of(0.mdp)

  init {
    runner.decorView = this
    updateBackgroundOpacity(0f)
  }

  /** Sets the scrim's opacity, from 0 (hidden) to 1 (the overlay color as the stylesheet gives it). */
  fun updateBackgroundOpacity(opacity: Float) {
    setBackgroundColor(scrimColor.scaleOpacity(opacity).hex)
  }

  private class Runner : MarketDialogRunnerImpl<DialogMarketDialogRunner, DialogImpl>(),
    MarketDialogRunner {

    private val effectiveCoverArea = Rect()

    override var contentView: View
      get() = decorView.getChildAt(0)!!
      set(value) {
        decorView.removeAllViews()
        decorView.addView(value, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
      }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): DialogImpl = DialogImpl(context, decorView)

    /** Covers the usable screen area, narrowed to the cover area when that is not empty. */
    override fun updateDialogLocation(dialog: DialogImpl) {
      dialog.window!!.apply {
        effectiveCoverArea.set(calculateUsableArea(context, false))
        if (coverArea.height() > 0 && coverArea.width() > 0) {
          effectiveCoverArea.intersect(coverArea)
        }
        attributes = WindowManager.LayoutParams().apply {
          copyFrom(attributes)
          gravity = Gravity.TOP or Gravity.START
          x = effectiveCoverArea.left
          y = effectiveCoverArea.top
          width = effectiveCoverArea.width()
          height = effectiveCoverArea.height()
        }
      }
    }
  }
}
