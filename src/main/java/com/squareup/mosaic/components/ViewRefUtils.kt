package com.squareup.mosaic.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

/**
 * Replaces the listener only when the handler reference changes, so equal lambdas keep the
 * existing debounced listener.
 */
fun View.setOnClickDebouncedIfChanged(oldHandler: (() -> Unit)?, newHandler: (() -> Unit)?) {
  if (oldHandler != newHandler) {
    if (newHandler != null) {
      setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) = newHandler()
      })
    } else {
      // A null handler clears the listener.
      setOnClickListener(null)
    }
  }
}

/** Simple helper which invokes [block] if [oldValue] != [newValue]. */
fun <T> ifChanged(oldValue: T, newValue: T, block: (T)->Unit) {
  if (oldValue != newValue) { block(newValue) }
}

/**
 * A helper for views that configure subviews that themselves contain a Model tree.
 * The subview is removed when the new model is null, kept when the models are equal,
 * and otherwise updated or replaced to match the new model.
 *
 * If [subViewId] is specified, it is also set as the id of the subview's view,
 * in case it will be later searched for in the hierarchy.
 */
fun <V: ViewGroup> ViewRef<*,V>.updateView(
  context: Context,
  subViewRef: ViewRef<*, *>?,
  oldUiModel: UiModel<Unit>?,
  newUiModel: UiModel<Unit>?,
  subViewId: Int? = null,
  subViewIndex: Int? = null,
  layoutParams: FrameLayout.LayoutParams
): ViewRef<*, *>? {
  // Removal only happens when a previous model existed; if both are null the equality branch
  // returns the sub view ref unchanged.
  if (oldUiModel != null && newUiModel == null) {
    subViewRef?.androidView?.let {
      androidView.removeView(it)
    }
    return null
  } else if (oldUiModel == newUiModel) {
    return subViewRef
  } else {
    return newUiModel?.let {
      subViewRef.updateOrReplace(context, it) { oldView, newView ->
        subViewId?.let { newView.id = it }
        // An index of -1 appends the new view at the end of the children.
        androidView.replaceChild(oldView, newView, subViewIndex ?: -1, layoutParams)
      }
    }
  }
}

private fun <V : ViewGroup> V.replaceChild(oldView: View?, newView: View, index: Int = -1, layoutParams: FrameLayout.LayoutParams? = null) {
  // The old view is removed before the new one is added, so an explicit index refers to positions
  // without the old view.
  oldView?.let(this::removeView)
  addView(newView, index, layoutParams)
}
