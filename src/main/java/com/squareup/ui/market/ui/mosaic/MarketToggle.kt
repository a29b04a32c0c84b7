/*
 * Builds an Android Switch drawn from a MarketToggleStyle for the Mosaic UI-model system. Model
 * carries the enabled and checked state, the click callback and the style, and creates a Ref. The
 * Ref builds the Switch once in createView, baking in size, padding, a rectangle background used
 * as the track and a centred circle thumb. After that, doBind only copies state and the listener
 * onto the view.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Switch
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.ui.drawables.layers
import com.squareup.ui.model.resources.FixedColorListModel
import com.squareup.ui.model.resources.calculate
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.drawables.circle
import com.squareup.ui.mosaic.drawables.intrinsicSize
import com.squareup.ui.mosaic.drawables.rectangle
import kotlin.math.min

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
object MarketToggle {
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,

    var isEnabled: Boolean,
    var isChecked: Boolean,
    var onClick: () -> Unit,
    var style: MarketToggleStyle,
  ) : StandardUiModel<Switch, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, Switch>(context) {
    override val children: Sequence<ViewRef<*, *>> = emptySequence()

    /**
     * Style is read only in createView, so a model with a different style cannot reuse this view,
     * even when super's checks pass.
     */
    override fun canUpdateTo(
      currentModel: com.squareup.ui.market.ui.mosaic.MarketToggle.Model<*>,
      newModel: com.squareup.ui.market.ui.mosaic.MarketToggle.Model<*>
    ) = super.canUpdateTo(
        currentModel, newModel
    ) && currentModel.style == newModel.style

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      androidView.isEnabled = newModel.isEnabled
      androidView.isChecked = newModel.isChecked

      // The listener is replaced only when the onClick lambda differs or on first bind. The
      // isBinding guard stops the isChecked assignment above, which fires this listener when the
      // value changes, from being reported as a click.
      ifChangedOrNew(oldModel?.onClick, newModel.onClick) { onClick ->
        androidView.setOnCheckedChangeListener { _, _ ->
          if (!isBinding) onClick()
        }
      }
    }

    override fun createView(
      context: Context,
      model: Model<*>
    ) = Switch(context).apply {
      val toggleStyle = model.style.layout
      val height = toggleStyle.height.toSize(context)
      val width = toggleStyle.width.toSize(context)
      // Setting min and max to the same value pins the view to exactly the style's size.
      minWidth = width
      maxWidth = width
      minHeight = height
      maxHeight = height

      val horizontalPadding = toggleStyle.horizontalPadding.toOffset(context)
      // Example: width 48 and horizontal padding 4 give a switchMinWidth of 40, so the switch
      // fills the space inside the padding.
      switchMinWidth = width - (2 * horizontalPadding)
      setPadding(horizontalPadding, 0, horizontalPadding, 0)
      // The track is drawn by the background, so the built-in one is hidden.
      trackDrawable = ColorDrawable(Color.TRANSPARENT)

      background = DrawableModels.drawable {
        base(this, model.style)
      }.toDrawable(context)

      // The thumb fills the height less vertical padding on both sides: height 24 with padding 2
      // gives a diameter of 20.
      val thumbDiameter = calculate(context) {
        toggleStyle.height.size - (toggleStyle.verticalPadding.offset * 2)
      }

      // The thumb's container is at most half the toggle's width.
      val thumbContainerHeight = calculate(context) {
        // Example: height 24 and width 40 give 20, while width 60 gives 24.
        min(toggleStyle.height.size, toggleStyle.width.size / 2)
      }
      // The drawable is thumbDiameter wide and thumbContainerHeight tall, with the circle centred
      // in it.
      thumbDrawable = DrawableModels.drawable {
        layers(
            thumbDiameter,
            thumbContainerHeight
        ) {
          center {
            intrinsicSize(
                width = thumbDiameter,
                height = thumbDiameter
            ) {
              thumb(this, model.style)
            }
          }
        }
      }.toDrawable(context)
    }

    private fun base(
      drawableModelContext: DrawableModelContext,
      style: MarketToggleStyle
    ) = with(drawableModelContext) {
      rectangle {
        // Colours are wrapped as ColorStateLists, so border and track can vary with the view's
        // state.
        strokeColor = FixedColorListModel(style.borderColors.toColorStateList())
        strokeWidth = style.layout.borderWidth
        color = FixedColorListModel(style.trackColors.toColorStateList())
        cornerRadius = style.layout.cornerRadius
      }
    }

    private fun thumb(
      drawableModelContext: DrawableModelContext,
      style: MarketToggleStyle
    ) = with(drawableModelContext) {
      circle {
        // Thumb colour likewise comes from a state list, so it can change with the checked or
        // enabled state.
        color = FixedColorListModel(style.thumbColors.toColorStateList())
      }
    }
  }
}
