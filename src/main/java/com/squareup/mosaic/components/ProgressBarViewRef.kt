/*
 * Supplies the ProgressBar view for a ProgressSpinnerUiModel. The bar has no child refs, and a
 * view is reused only when the style attribute is unchanged.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.widget.ProgressBar
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef

class ProgressBarViewRef(
  context: Context
) : StandardViewRef<ProgressSpinnerUiModel<*>, ProgressBar>(context) {
  override val children: Sequence<ViewRef<*, *>>
    get() = sequenceOf()

  /**
   * The style is fixed when the view is built: it goes in as defStyleAttr, with a null
   * AttributeSet.
   */
  override fun createView(context: Context, model: ProgressSpinnerUiModel<*>) =
    ProgressBar(context, null, model.attr)

  /**
   * A different attr needs a new view, because an existing bar cannot take on another style.
   */
  override fun canUpdateTo(
    currentModel: ProgressSpinnerUiModel<*>,
    newModel: ProgressSpinnerUiModel<*>,
  ): Boolean = super.canUpdateTo(currentModel, newModel) && currentModel.attr == newModel.attr
}
