/*
 * Hosts one UI model tree inside this FrameLayout. update builds a single model from the block and
 * rebinds the current view reference when it accepts that model; otherwise it creates a new
 * Android view and swaps it in. Saved state is keyed by this layout's id, and state restored
 * before any view exists waits in pendingState until a view is created.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

class Root @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  locals: Locals = Locals.EMPTY
) : FrameLayout(context, attrs) {
  private var model: UiModel<Unit>? = null
  var viewRef: ViewRef<*, *>? = null
  private var androidView: View? = null
  private val locals: Locals
  private var pendingState: Parcelable? = null

  init {
    this.locals = locals
  }

  fun update(locals: Locals = this.locals, block: UiModelContext<Unit>.() -> Unit) {
    val context = OneUiModelContext<Unit>(locals) {}
    block(context)
    // The block must have added a model through the context; if it added none, this throws
    // IllegalArgumentException.
    val newModel = requireNotNull(context.model) { "Expected block to provide exactly one model, but none was provided." }
    newModel.checkTree()
    val viewRef = this.viewRef
    if (viewRef != null && viewRef.canAccept(newModel)) {
      viewRef.castAndBind(newModel)
    } else {
      val viewRef = newModel.toView(this.context)
      // The previously created child is removed before the new one is added, so views from earlier
      // updates do not pile up.
      androidView?.let { removeView(it) }
      androidView = viewRef.androidView
      addView(androidView)
      // Runs before the new ref is stored, so state from an earlier dispatchRestoreInstanceState
      // reaches the freshly created view.
      restorePendingState(viewRef)
      this.viewRef = viewRef
    }
    model = newModel
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // The id is the key in the container, so restore can only find this state again under the same
    // id.
    require(id != NO_ID) { "Root object needs an id." }
    viewRef?.saveInstanceState()?.let { container.put(id, it) }
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    require(id != NO_ID) { "Root object needs an id." }
    pendingState = container.get(id)
    viewRef?.let { restorePendingState(it) }
  }

  private fun restorePendingState(viewRef: ViewRef<*, *>) {
    pendingState?.let { viewRef.restoreInstanceState(it) }
    // Cleared after use so the same saved state is applied at most once.
    pendingState = null
  }
}
