/*
 * Gives every RecyclerView item an equal 6 mdp margin on all four sides, sized using each view's
 * own context.
 */
package com.squareup.mosaic.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.ui.model.resources.mdp

internal object ItemTileSpacing : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Neighbouring items each add their own 6 mdp, so the gap between two tiles is 12 mdp, while
    // the list edges get 6 mdp.
    outRect.top = (6.mdp.toSize(view.context))
    outRect.right = (6.mdp.toSize(view.context))
    outRect.left = (6.mdp.toSize(view.context))
    outRect.bottom = (6.mdp.toSize(view.context))
  }
}
