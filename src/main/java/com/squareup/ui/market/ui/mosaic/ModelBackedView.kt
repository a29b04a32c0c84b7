package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

class ModelBackedView<V : View>(
  val checkType: (View) -> Unit,
  val replaceBlock: V.() -> Unit
) {
  private var viewRef: ViewRef<*, *>? = null

  /**
   * @param block the [V]'s children
   */
  fun update(
    context: Context,
    /**
     * Don't populate the [Locals] within the [block] model. Those [locals] are only used to build
     * the [block] model. To provide those [locals] to a specific view set them on the [Model.locals]
     * of that view.
     */
    locals: Locals = Locals.EMPTY,
    block: UiModelContext<Unit>.() -> Unit
  ) {
    // A fresh context is built on each call, so block must add the full content every time.
    val uiModel = OneUiModelContext(locals) {}
      .apply(block)
      .model

    // replaceBlock runs only when a new view is created, not when the existing one is updated in
    // place.
    viewRef = viewRef.updateOrReplace(context, uiModel) { _, newView ->
      checkType(newView)

      // The cast is safe only because checkType has already thrown for any other type.
      @Suppress("UNCHECKED_CAST")
      (newView as V).apply(replaceBlock)
    }
  }
}
