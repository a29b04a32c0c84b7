/*
 * Builds and updates the platform button that draws a MarketButton model. createView applies
 * everything taken from the style once, when the view is made: padding, minimum width, text
 * appearance, background and icon spacing. doBind copies the text, truncation, line limit and
 * enabled flag on every call, and swaps the click listener and leading icon only when those values
 * change. canUpdateTo rejects a new model whose style differs, because doBind never reapplies
 * style.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.Gravity
import android.widget.Button

import androidx.appcompat.widget.AppCompatButton

import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.internal.utils.dimens.requireMinWidth
import com.squareup.ui.internal.utils.dimens.updatePadding
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.ui.extensions.applyMarketTextTransform
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.market.ui.mosaic.MarketButton.Model
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.configureOptimalTextFlags
import com.squareup.ui.utils.fonts.setTextAppearance

internal class ButtonViewRef(context: Context) : StandardViewRef<Model<*>, Button>(context) {

  override fun createView(
    context: Context,
    model: Model<*>
  ): AppCompatButton = AppCompatButton(context).apply {
    paint.configureOptimalTextFlags()

    // Make sure we don't transform text automatically. The only source of transformations
    // should come from the style.textTransform attribute!
    setSupportAllCaps(false)

    val style = model.style

    val horizontalPadding = style.layoutStyle.horizontalPadding.toOffset(context)
    val verticalPadding = style.layoutStyle.verticalPadding.toOffset(context)
    // The minimum width is one line of text plus top and bottom padding, so a single-line button
    // is at least as wide as it is tall. For example, a line height of 20 with a vertical padding
    // of 12 passes 44 to computeMinWidthFrom. Line height is used when set; otherwise font size is
    // used.
    val textBounds = style.textStyle.lineHeight?.value
      ?: style.textStyle.fontSize.value
    requireMinWidth(style.computeMinWidthFrom(textBounds.toOffset(context) + (verticalPadding * 2)))

    updatePadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    setTextAppearance(style.textStyle.toSquareTextAppearance(context, style.textStateColors)
        .applyMarketTextTransform(style.textTransform))

    background = style.background?.toDrawableModel()?.toDrawable(context)
    compoundDrawablePadding = style.layoutStyle.contentSpacing.toSize(context)

    // always center the text inside the button
    gravity = Gravity.CENTER
    // Clearing the state list animator and the elevation stops the platform button from lifting
    // and casting a shadow on press, so the style's background alone shows state.
    stateListAnimator = null
    elevation = 0f
  }

  override fun doBind(
    oldModel: Model<*>?,
    newModel: Model<*>
  ) {
    super.doBind(oldModel, newModel)
    androidView.ellipsize = newModel.truncating.mode
    androidView.maxLines = newModel.maxLines
    androidView.text = newModel.label.evaluate(androidView.context)
    androidView.isEnabled = newModel.isEnabled

    // Set click for change on old to new click.
    ifChangedOrNew(
      oldValue = oldModel?.onClick,
      newValue = newModel.onClick
    ) {
      // Attach click listener with debounce support for marketUi buttons.
      androidView.onClickDebounced {
        // The listener calls the model it was attached with, and it is replaced only when onClick
        // changes, so later binds with an equal onClick keep it.
        newModel.onClick()
      }
    }

    // Set up the leading compound drawable for [leadingIconModel].
    ifChangedOrNew(
      oldValue = oldModel?.leadingIconModel,
      newValue = newModel.leadingIconModel,
      ifNotNull = {
        val leadingIcon = newModel.leadingIconModel
            ?.toDrawable(androidView.context)
            ?.also {
              // The tint comes from the style's state colors, so the icon follows the view's
              // state; without them the drawable keeps its own colors.
              newModel.style.iconStateColors?.let { colorModel ->
                it.setTintList(colorModel.toColorStateList())
              }
            }

        if (leadingIcon != null) {
          // Only the left slot is filled, and this call clears the other three.
          androidView.setCompoundDrawablesWithIntrinsicBounds(
              leadingIcon, null, null, null
          )
        }
      },
      ifNull = {
        androidView.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
      }
    )
  }

  override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

  override fun canUpdateTo(
    currentModel: Model<*>,
    newModel: Model<*>
  ): Boolean {
    return super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style
  }
}
