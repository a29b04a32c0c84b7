/*
 * Binds a vertical scroll model to a NohoScrollView that holds at most one child view ref. Each
 * bind copies the style's viewport and clipping flags onto the scroll view. It then updates the
 * child or replaces it from the model's subModel, swapping the Android view when a new one is
 * produced.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.view.View
import com.squareup.noho.NohoScrollView
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence
import kotlin.sequences.sequenceOf

class VerticalScrollViewRef(
  context: Context
) : StandardViewRef<VerticalScrollUiModel<*>, NohoScrollView>(context) {

  private var subView: ViewRef<*, *>? = null

  override fun createView(
    context: Context,
    model: VerticalScrollUiModel<*>
  ): NohoScrollView {
    return NohoScrollView(context, null)
  }

  override fun doBind(oldModel: VerticalScrollUiModel<*>?, newModel: VerticalScrollUiModel<*>) {
    super.doBind(oldModel, newModel)

    androidView.run {
      isFillViewport = newModel.style.fillViewport
      clipToPadding = newModel.style.clipToPadding
      clipChildren = newModel.style.clipChildren
    }

    // subModel must be set before binding or the !! throws. The old view is removed before the new
    // one is added, so the scroll view never holds two children.
    subView = subView.updateOrReplace(
      androidView.context, newModel.subModel!!
    ) { view: View?, newView: View ->
      if (view != null) {
        androidView.removeView(view)
      }
      androidView.addView(newView)
    }
  }

  override val children: Sequence<ViewRef<*, *>> get() = subView?.let { sequenceOf(it) } ?: emptySequence()
}
