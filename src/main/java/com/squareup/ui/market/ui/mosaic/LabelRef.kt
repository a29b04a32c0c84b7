/*
 * Binds a MarketLabel model to one AppCompatTextView that has no child refs. Ellipsizing, max
 * lines and gravity are reapplied on every bind. Text and style are applied only when they differ
 * from the previous model. Line-height fitting always starts from the vertical padding the view
 * had when it was created, so repeated style changes don't stack padding.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.ui.internal.utils.dimens.updatePadding
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.ui.extensions.applyMarketTextTransform
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.market.ui.views.textfield.LineHeightsInt
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.setTextAppearance
import kotlin.math.roundToInt

public class LabelRef(context: Context) :
  StandardViewRef<MarketLabel.Model<*>, TextView>(context) {
  /**
   * Captured once in createView. Each style bind adds the fitted padding to these values rather
   * than to the view's current padding, which may already include an earlier fit.
   */
  private var originalTopPadding: Int = 0
  private var originalBottomPadding: Int = 0

  override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

  override fun createView(
    context: Context,
    model: MarketLabel.Model<*>,
  ): AppCompatTextView {
    return AppCompatTextView(context).apply {
      // Save the original padding values
      originalTopPadding = paddingTop
      originalBottomPadding = paddingBottom
    }
  }

  override fun doBind(
    oldModel: MarketLabel.Model<*>?,
    newModel: MarketLabel.Model<*>,
  ) {
    super.doBind(oldModel, newModel)

    // Apply truncation mode
    androidView.ellipsize = newModel.truncating.mode

    // Apply max lines
    androidView.maxLines = newModel.maxLines

    // Apply text alignment to gravity
    androidView.gravity = getGravity(newModel.style)

    // Set text content
    ifChangedOrNew(oldModel?.text, newModel.text) { displayText ->
      androidView.text = displayText.evaluate(androidView.context)
    }

    // Apply style (covers text style, color, and transform)
    ifChangedOrNew(oldModel?.style, newModel.style) { style ->
      // Get text appearance from style and apply text transform
      val appearance = style.textStyle.toSquareTextAppearance(
        context = androidView.context,
        marketStateColors = style.textColor
      ).applyMarketTextTransform(style.textTransform)

      // Apply text appearance
      androidView.setTextAppearance(appearance)

      // Apply line heights fitting if needed
      if (appearance.lineHeight.roundToInt() > 0) {
        val paint = androidView.paint
        // The callback's top and bottom amounts become both extra line spacing and extra padding.
        // For example, a callback of 3 and 2 gives 5px of added line spacing, a top padding of
        // original plus 3 and a bottom padding of original plus 2.
        LineHeightsInt.fitIntoLineHeight(
          paint = paint,
          lineHeight = appearance.lineHeight.roundToInt()
        ) { topPadding, bottomPadding ->
          androidView.setLineSpacing(topPadding + bottomPadding.toFloat(), 1f)
          androidView.updatePadding(
            top = originalTopPadding + topPadding,
            bottom = originalBottomPadding + bottomPadding
          )
        }
      } else {
        // Reached when the rounded line height is zero or less, for example 0.4 rounds to 0.
        // Spacing and padding are reset so that a style which earlier fitted a line height leaves
        // nothing behind.
        androidView.setLineSpacing(0f, 1f)
        androidView.updatePadding(
          top = originalTopPadding,
          bottom = originalBottomPadding
        )
      }
    }
  }

  private fun getGravity(style: MarketLabelStyle): Int {
    // Start and End follow the layout direction while Left and Right do not, and Center centres
    // only horizontally.
    return when (style.textAlignment) {
      MarketTextAlignment.Start -> Gravity.START
      MarketTextAlignment.End -> Gravity.END
      MarketTextAlignment.Left -> Gravity.LEFT
      MarketTextAlignment.Right -> Gravity.RIGHT
      MarketTextAlignment.Center -> Gravity.CENTER_HORIZONTAL
    }
  }
}
