/*
 * Renders a hairline model as a leaf ImageView showing one divider drawable.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ImageView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef

internal class HairlineViewRef(context: Context) :
  StandardViewRef<HairlineUiModel<*>, ImageView>(context) {

  /**
   * No child view refs, since a hairline holds no nested models.
   */
  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  override fun createView(context: Context, model: HairlineUiModel<*>): ImageView =
    ImageView(context).apply {
      setImageResource(R.drawable.noho_divider_both_hairline)
      // FIT_XY stretches the drawable to fill whatever bounds the layout assigns.
      scaleType = ImageView.ScaleType.FIT_XY
    }
}
