package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import com.squareup.ui.market.ui.extensions.updateReplaceOrRemove
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Holds a view backed by an optional [UiModel], replacing or removing it as the model changes.
 *
 * Each new view is passed to [checkType] and then cast and handed to [replaceBlock]; when the
 * model is gone, [replaceBlock] receives null.
 */
@Suppress("UNCHECKED_CAST")
class NullableModelBackedView<V : View>(
  val checkType: (View) -> Unit,
  val replaceBlock: (V) -> Unit
) {
  private var viewRef: ViewRef<*, *>? = null

  /**
   * Passing a null block removes the held view; otherwise the block fills a fresh single-model
   * context whose model drives the update.
   */
  fun update(context: Context, locals: Locals = Locals.EMPTY, block: (UiModelContext<Unit>.() -> Unit)?) {
    val model = block?.let {
      val newModel = OneUiModelContext<Unit>(locals) {}
      newModel.it()
      newModel.model
    }
    // The returned ref replaces the stored one, so the next update compares against the current
    // view; a null model leaves it pointing to no view.
    viewRef = viewRef.updateReplaceOrRemove(context = context, newModel = model) { oldView, newView ->
      newView?.let { checkType(it) }
      // The cast is unchecked, so checkType is the only runtime check of the view type before
      // replaceBlock sees it.
      @Suppress("UNCHECKED_CAST")
      replaceBlock(newView as V)
    }
  }
}
