/*
 * Shows an end-side arrow icon that switches between expand-more and expand-less, tinted by state
 * colors.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.model.resources.DimenModel

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class DropDownPlugin(
  private val context: Context,
  private val colors: MarketStateColors,
  marginBefore: DimenModel
) : IconPlugin(
    side = SidePlugin.Side.END,
    DrawableWrapper(),
    marginBefore.toOffset(context)
) {

  /**
   * The superclass received a bare DrawableWrapper, and this call gives it the collapsed arrow.
   */
  init {
    setExpanded(isExpanded = false)
  }

  @Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun setExpanded(
    isExpanded: Boolean
  ) {
    val res = if (isExpanded) R.drawable.selectfield_expand_less
    else R.drawable.selectfield_expand_more

    // The cast holds because the constructor passed a DrawableWrapper. Changing its delegate swaps
    // the icon without replacing the drawable the plugin holds.
    val wrapper = drawable as DrawableWrapper
    // A new drawable is loaded on each call, so the tint is applied again here.
    val drawableRes = context.getDrawable(res)!!
    drawableRes.setTintList(colors.toColorStateList())

    wrapper.delegate = drawableRes
  }
}
