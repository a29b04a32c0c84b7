package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.ViewRef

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
    // These fields are mutable so a model can be adjusted after construction, before it is bound.
    var error: TextModel<String>? = error
    var info: TextModel<String>? = info
    var helper: TextModel<String>? = helper
    var style: MarketFieldAccessoriesStyle = style
    internal var action: TextModel<String>? = action
     internal var actionHandler: () -> Unit  = actionHandler

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    fun action(

      text: TextModel<String>,

      handler: () -> Unit
    ): Unit {
      // Sets the action text and its handler together, so one is never updated without the other.
      this.action = text
      this.actionHandler = handler
    }

      // Every model uses the same ref type, whatever its params are.
      override fun createViewRef(context: Context): ViewRef<*, *> = MarketTextFieldAccessoriesRef(context)
    }


}
