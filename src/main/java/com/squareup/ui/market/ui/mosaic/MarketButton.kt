/*
 * Defines the deprecated Mosaic button types: Style, a holder of optional text and background
 * styling, and Model, a mutable data class describing one button. Model carries the caller's
 * params, label, optional leading icon, enabled flag, truncation mode, line limit, click callback
 * and a MarketButtonStyle. createViewRef supplies the ButtonViewRef that renders it. leadingIcon
 * lets a caller build the icon through a DrawableModelContext block instead of passing a
 * DrawableProvider.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
public object MarketButton {
  /**
   * Every field defaults to null, so a Style can be built with any subset of its values set.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
  data class Style(
    val textStyle: MarketTextStyle? = null,
    val textStateColors: MarketStateColors? = null,
    val textTransform: MarketTextTransform? = null,
    val background: RectangleStyle? = null
  )

  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
  data class Model<P : Any>(
    override val params: P,
    var label: TextModel<CharSequence>,
    var leadingIconModel: DrawableProvider? = null,
    override var isEnabled: Boolean,
    var truncating: MarketLabel.TruncatingMode,
    var maxLines: Int,
    override var onClick: () -> Unit,
    var style: MarketButtonStyle
  ) : MarketBaseButtonModel<Button, P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = ButtonViewRef(context)

    /** Builds the icon shown before the label. */
    @Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
    fun leadingIcon(
      block: DrawableModelContext.() -> Unit
    ) {
      // This replaces any leadingIconModel given to the constructor, and a second call overwrites
      // the first.
      leadingIconModel = DrawableModels.drawable(block)
    }
  }
}
