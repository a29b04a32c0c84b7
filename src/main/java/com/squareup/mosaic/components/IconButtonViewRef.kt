/*
 * Renders an IconButtonUiModel into an AppCompatImageView styled by the nohoIconButtonStyle theme
 * attribute, and refreshes it on each bind. It has no child view refs. Its only extra state is
 * drawableRef, which is passed back into each bind's drawable update.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.DrawableRef
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

internal class IconButtonViewRef(
  context: Context
) : StandardViewRef<IconButtonUiModel<*>, ImageView>(context) {

  private var drawableRef: DrawableRef<*, *>? = null

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  override fun createView(context: Context, model: IconButtonUiModel<*>): AppCompatImageView {
    return AppCompatImageView(context, null, R.attr.nohoIconButtonStyle)
  }

  override fun doBind(oldModel: IconButtonUiModel<*>?, newModel: IconButtonUiModel<*>) {
    super.doBind(oldModel, newModel)

    // Binding requires the model to carry a drawable, and a null one throws here. The returned ref
    // is stored for the next bind.
    drawableRef = drawableRef.updateOrReplace(
      androidView.context,
      newModel.drawable!!
    ) { _, newDrawable ->
      androidView.setImageDrawable(newDrawable)
    }

    androidView.isEnabled = newModel.isEnabled

    // The content description is reevaluated only when the tooltip model differs from the previous
    // one. A null tooltip clears it.
    if (oldModel?.tooltip != newModel.tooltip) {
      androidView.contentDescription = newModel.tooltip?.evaluate(androidView.context)
    }

    androidView.setOnClickDebouncedIfChanged(oldModel?.onClick, newModel.onClick)
  }
}
