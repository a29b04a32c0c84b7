/*
 * Helpers for reconciling view refs with new models. A ref is bound again when it accepts the
 * model; otherwise a fresh view is built and swapped into the parent ViewGroup. updateView chooses
 * between removing, keeping, updating or replacing a child. ifChangedOrNew runs setters only when
 * a value changed or on the first bind.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View
import android.view.ViewGroup

public fun <M : UiModel<*>> ViewRef<M, *>.castAndBind(model: UiModel<*>) {
  @Suppress("UNCHECKED_CAST")
  bind(model as M)
}

/**
 * If [this] [ViewRef] can accept [newModel] (according to [canAccept]), then [bind] it.
 * Otherwise, create a new view using [newModel].[toView], and then call [replaceAndroidViewsBlock]
 * with both [ViewRef]s' [androidView]s.
 *
 * Returns the new or modified [ViewRef].
 */
internal fun <P, M : UiModel<P>, V : View> ViewRef<*, V>?.updateOrReplace(
  context: Context,
  newModel: M,
  replaceAndroidViewsBlock: (oldView: View?, newView: View) -> Unit
): ViewRef<M, *> {
  // canAccept is true when the ref is unbound, or when the model classes match and canUpdateTo
  // agrees.
  if (this != null && canAccept(newModel)) {
    @Suppress("UNCHECKED_CAST")
    this as ViewRef<M, *>
    castAndBind(newModel)
    return this
  }
  return newModel.toView(context).also { newViewRef ->
    replaceAndroidViewsBlock(this?.androidView, newViewRef.androidView)
  }
}

public fun <V : ViewGroup> ViewRef<*, V>.updateView(
  context: Context,
  subViewRef: ViewRef<*, *>?,
  oldUiModel: UiModel<Unit>?,
  newUiModel: UiModel<Unit>?,
  subViewId: Int? = null,
  subViewIndex: Int? = null,
  layoutParams: ViewGroup.LayoutParams? = null
): ViewRef<*, *>? {
  return when {
    oldUiModel != null && newUiModel == null -> {
      subViewRef?.androidView?.let { subViewAndroidView ->
        androidView.removeView(subViewAndroidView)
      }
      null
    }
    // Models equal by equals keep the existing child untouched; two nulls also land here and
    // return subViewRef.
    oldUiModel == newUiModel -> {
      subViewRef
    }
    newUiModel != null -> {
      subViewRef.updateOrReplace(context, newUiModel) { _, newViewRefView ->
        subViewId?.let { newViewRefView.id = it }
        layoutParams?.let { newViewRefView.layoutParams = it }
        // An index of -1 appends the new child at the end.
        androidView.replaceChild(subViewRef?.androidView, newViewRefView, subViewIndex ?: -1)
      }
    }
    else -> null
  }
}

internal fun <V : ViewGroup> V.replaceChild(oldView: View?, newView: View, index: Int = -1) {
  if (oldView != null) {
    removeView(oldView)
  }
  addView(newView, index)
}

public fun <T> ViewRef<*, *>.ifChangedOrNew(
  oldValue: T?,
  newValue: T,
  block: (new: T) -> Unit
) {
  // model stays null until the first bind finishes, so every block runs during the first bind.
  if (oldValue != newValue || model == null) {
    block(newValue)
  }
}

public fun <T> ViewRef<*, *>.ifChangedOrNew(
  oldValue: T?,
  newValue: T?,
  ifNotNull: (T) -> Unit,
  ifNull: () -> Unit
) {
  ifChangedOrNew(oldValue, newValue) {
    if (it != null) ifNotNull(it) else ifNull()
  }
}
