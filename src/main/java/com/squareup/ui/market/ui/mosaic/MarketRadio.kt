/*
 * Declares a radio-button UI model and the view reference that renders it as a CheckImageView. The
 * builder function builds a Model from its arguments and the context's params, lets the caller's
 * block change it, and then adds it to the context. The Ref makes the view and its state drawable
 * once from the style. On each bind it copies the enabled, error and selected flags onto that view
 * and swaps the click listener only when the lambda changes. The drawable is built only from the
 * style, so a change of style stops the view from being reused.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.graphics.drawable.MarketStateDrawables
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.ui.drawables.layers
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toStateListDrawable
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.drawables.circle
import com.squareup.ui.mosaic.drawables.rectangle

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public object MarketRadio {
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public data class Model<P : Any>(
    override val params: P,
    public var isSelected: Boolean,
    public var isError: Boolean,
    public var isEnabled: Boolean,
    public var onClick: () -> Unit,
    public var style: MarketRadioStyle
  ) : StandardUiModel<CheckImageView, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  public class Ref(
    context: Context
  ) : StandardViewRef<Model<*>, CheckImageView>(context) {

    private fun createDrawable(
      context: Context,
      style: MarketRadioStyle
    ): Drawable {
      // Selected look: the bordered background rectangle, with a circle of selectedIconSize
      // centred on top of it, both inside a layer box of the style's width and height.
      val selected = DrawableModels.drawable {
        layers(style.width, style.height) {
          center {
            rectangle(
              width = style.width,
              height = style.height,
              color = style.selectedBackgroundColors.toColorModel(),
              strokeWidth = style.borderSize,
              strokeColor = style.selectedBorderColors.toColorModel(),
              cornerRadius = style.borderRadius
            )
          }

          center {
            circle(
              size = style.selectedIconSize,
              color = style.selectedIconColors.toColorModel()
            )
          }
        }
      }
      // Unselected look: the same bordered rectangle in the unselected colours, with no inner
      // circle.
      val unselected = DrawableModels.drawable {
        rectangle(
          width = style.width,
          height = style.height,
          color = style.unselectedBackgroundColors.toColorModel(),
          strokeWidth = style.borderSize,
          strokeColor = style.unselectedBorderColors.toColorModel(),
          cornerRadius = style.borderRadius
        )
      }

      // Only the unselected and selected states are given; the other states keep their defaults.
      return MarketStateDrawables(
        unselectedChecked = unselected,
        selectedChecked = selected
      ).toStateListDrawable(context)
    }

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean = when {
      !super.canUpdateTo(currentModel, newModel) -> false
      // The style is read only in createView to build the drawable, so a different style cannot be
      // applied to an existing view; returning false makes the framework create a new one.
      currentModel.style != newModel.style -> false
      else -> true
    }

    override fun createView(
      context: Context,
      model: Model<*>
    ): CheckImageView = CheckImageView(context).apply {
      setImageDrawable(createDrawable(context, model.style))
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      androidView.isEnabled = newModel.isEnabled
      androidView.isError = newModel.isError
      androidView.isChecked = newModel.isSelected
      // Function values compare by identity, so a caller that passes a new lambda on every render
      // reinstalls the debounced listener each bind. The last argument is the branch that sets the
      // listener to null.
      ifChangedOrNew(
        oldModel?.onClick,
        newModel.onClick,
        { onClick -> androidView.onClickDebounced { onClick() } },
        { androidView.setOnClickListener(null) }
      )
    }

    override val children: Sequence<ViewRef<*, *>>
      get() = emptySequence()
  }
}

/**
 * Adds a radio model to this context, configured by [block].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketRadio(
  isSelected: Boolean = false,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  onClick: () -> Unit = { },
  style: MarketRadioStyle = marketStylesheet().radioStyle,
  block: MarketRadio.Model<P>.() -> Unit = { }
) {
  // The block runs after the constructor arguments are applied, so assignments inside it override
  // them; the model is added only once the block returns.
  val model = MarketRadio.Model(createParams(), isSelected, isError, isEnabled, onClick, style)
  model.block()
  add(model)
}
