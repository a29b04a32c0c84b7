/*
 * Creates and updates the CheckImageView that draws a MarketCheckbox model. Its image drawable is
 * built from the style only once, in createView, so canUpdateTo rejects a model with a different
 * style. doBind copies the enabled, error, indeterminate and checked flags on every call and
 * replaces the click listener only when onClick changes.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context

import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

internal class CheckBoxViewRef(
  context: Context
) : StandardViewRef<MarketCheckbox.Model<*>, CheckImageView>(context) {

  override fun createView(
    context: Context,
    model: MarketCheckbox.Model<*>
  ): CheckImageView = CheckImageView(context).also {
    it.setImageDrawable(createBackgroundDrawable(context, model.style))
  }

  override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

  override fun canUpdateTo(
    currentModel: MarketCheckbox.Model<*>,
    newModel: MarketCheckbox.Model<*>
  ): Boolean {
    return super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style
  }

  override fun doBind(
    oldModel: MarketCheckbox.Model<*>?,
    newModel: MarketCheckbox.Model<*>
  ) {
    super.doBind(oldModel, newModel)
    androidView.isEnabled =  newModel.isEnabled
    androidView.isError = newModel.isError
    androidView.isIndeterminate = newModel.isIndeterminate
    androidView.isChecked = newModel.isChecked

    // Setup click for change on old to new click. Attach a click listener with debounce support
    // for MarketCheckbox.
    ifChangedOrNew(
      oldValue = oldModel?.onClick,
      newValue = newModel.onClick,
      ifNotNull = { clickHandler ->
        androidView.onClickDebounced {
          // When the new onClick is null, the listener is removed instead, so the view no longer
          // handles clicks.
          clickHandler()
        }
      },
      ifNull = {
        androidView.setOnClickListener(null)
      }
    )
  }
}
