/*
 * Wraps a single child model in a swipe-to-refresh layout, carrying the refresh flag and callback.
 * Because the model is itself a context, content declared in swipeToRefresh's block is stored as
 * its child; the finished model is then added to the parent.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.swiperefresh.SwipeToRefreshLayout
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.locals

data class SwipeToRefreshUiModel<P : Any>(
  override val params: P,
  internal var subModel: UiModel<Unit>? = null,
  var isRefreshing: Boolean = false,
  var onRefresh: () -> Unit = {},
) :
  StandardUiModel<SwipeToRefreshLayout, P>(),
  UiModelContext<Unit>,
  LateLocals {
  override lateinit var locals: Locals

  override fun createParams(): Unit = Unit

  override fun createViewRef(context: Context): ViewRef<*, *> = SwipeToRefreshViewRef(context)

  // Each call overwrites subModel, so only the last child added is kept.
  override fun add(model: UiModel<Unit>) {
    subModel = model
  }
}

fun <P : Any> UiModelContext<P>.swipeToRefresh(block: SwipeToRefreshUiModel<P>.() -> Unit) {
  // locals(locals) runs before the block, so the block can use the parent's locals.
  add(SwipeToRefreshUiModel<P>(params = createParams()).locals(locals).also(block))
}
