/*
 * Holds the accessory texts shown under a field: error, info, helper, a style, and an optional
 * action with its click handler. The builder creates the model, copies the context's locals onto
 * it, and then runs a block that can change any field before the model is added. Its mutable
 * fields make that block possible, and action() sets the text and handler as a pair. The private
 * helpers lay out a row with an info icon, the info label and an optional compact action button.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.CenterBlock
import com.squareup.ui.blueprint.center
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.ui.mosaic.image
import com.squareup.ui.market.ui.mosaic.marketButton
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.simple

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketFieldAccessories  {
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  class Model<P: Any>internal constructor (
    override val params: P,
    error: TextModel<String>? = null,

    info: TextModel<String>? = null,

    helper: TextModel<String>? = null,

    style: MarketFieldAccessoriesStyle,
    action: TextModel<String>? = null,

    actionHandler: () -> Unit = {}
  ): CompositionUiModel<P>() {
    // These vars mirror the constructor parameters so that the builder block can reassign them
    // after construction.
    var error: TextModel<String>? = error
    var info: TextModel<String>? = info
    var helper: TextModel<String>? = helper
    var style: MarketFieldAccessoriesStyle = style
    // The action text and handler are internal, so outside code changes them only through
    // action(), which sets both together.
    internal var action: TextModel<String>? = action
     internal var actionHandler: () -> Unit  = actionHandler

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun action(

      text: TextModel<String>,

      handler: () -> Unit
    ): Unit {
      this.action = text
      this.actionHandler = handler
    }

      override fun createViewRef(context: Context): ViewRef<*, *> = MarketTextFieldAccessoriesRef(context)
    }


}

/**
 * Adds a [MarketFieldAccessories.Model] with the given error, info and helper text models.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketFieldAccessories(
  error: TextModel<String>? = null,
  info: TextModel<String>? = null,
  helper: TextModel<String>? = null,
  style: MarketFieldAccessoriesStyle = marketStylesheet().textFieldAccessoriesStyle,
  block: MarketFieldAccessories.Model<P>.() -> Unit
) {
  // Locals are applied before the block runs, so the block works on a model that already carries
  // the context's locals. By default, style comes from the current stylesheet.
  add(
      MarketFieldAccessories.Model(
          params = createParams(),
          error = error,
          info = info,
          helper = helper,
          style = style
      ).locals(locals).apply(block)
  )
}

/**
 * Creates horizontal layout with information icon and specified [info] model.
 *
 * @param info Info text model.
 * @param actionText Optional action text model.
 * @param actionHandler Click listener that will be attached to action button.
 * Should be set if [actionText] is not null.
 */
private fun <P : Any> BlueprintContext<P>.infoAndAction(
  info: TextModel<String>,
  actionText: TextModel<String>? = null,
  actionHandler: () -> Unit,
  style: MarketFieldAccessoriesStyle
) {
  // The icon is centered vertically, followed by fixed spacing. The label sits in extend, so it
  // takes the remaining width, and the button, when present, goes at the end.
  horizontal {
    center(type = CenterBlock.Type.VERTICALLY) {
      image {
        simple(R.drawable.textfield_notification_info)
      }
    }
    spacing(style.layout.horizontalSpacing)
    extend {
      marketLabel(info, style = style.infoStyle)
    }

    // When actionText is null, no button is added and actionHandler is never attached.
    if (actionText != null) {
      center(type = CenterBlock.Type.VERTICALLY) {
        action(actionText, actionHandler, style.actionButtonStyle)
      }
    }
  }
}

private fun <P : Any> BlueprintContext<P>.action(
  text: TextModel<String>,
  handler: () -> Unit,
  buttonStyle: MarketButtonStyle
) {
  marketButton(style = buttonStyle) {
    label = text
    style = buttonStyle
    onClick = handler

    // The TextView limits (minWidth, minHeight) and the View limits (minimumWidth, minimumHeight)
    // are both set to zero, and padding is cleared, so the button can measure down to its label.
    customOnce {
      minHeight = 0
      minWidth = 0
      minimumWidth = 0
      minimumHeight = 0
      setPadding(0, 0, 0, 0)
    }
  }
}
