/*
 * Binds a swipe-to-refresh model onto a SwipeToRefreshLayout. Each bind pushes only a changed
 * refreshing flag and refresh callback to the view, then updates or replaces its one nested child
 * view.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.swiperefresh.SwipeToRefreshLayout
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.updateOrReplace

internal class SwipeToRefreshViewRef(context: Context) : StandardViewRef<SwipeToRefreshUiModel<*>, SwipeToRefreshLayout>(context) {
  /**
   * Holds the nested child reference across binds. It is null until the first bind and is the only
   * entry reported by children.
   */
  private var subView: ViewRef<*, *>? = null

  override fun createView(
    context: Context,
    model: SwipeToRefreshUiModel<*>
  ): SwipeToRefreshLayout {
    return SwipeToRefreshLayout(context, null)
  }

  override val children: Sequence<ViewRef<*, *>>
    get() = subView?.let {
      sequenceOf(it)
    } ?: emptySequence()

  override fun doBind(
    oldModel: SwipeToRefreshUiModel<*>?,
    newModel: SwipeToRefreshUiModel<*>
  ) {
    super.doBind(oldModel, newModel)

    val view = androidView

    ifChangedOrNew(oldModel?.isRefreshing, newModel.isRefreshing) { isRefreshing ->
      view.isRefreshing = isRefreshing
    }

    ifChangedOrNew(
      oldModel?.onRefresh, newModel.onRefresh,
      { onRefresh ->
        view.setOnRefreshListener { onRefresh() }
      },
      {
        view.setOnRefreshListener(null)
      }
    )

    // subModel must be non-null or this throws. When the child is replaced, the old view is
    // removed before the new one is added, so the old child view is not left beside the new one.
    subView = subView.updateOrReplace(view.context, newModel.subModel!!) { old, new ->
      old?.let {
        view.removeView(it)
      }
      view.addView(new)
    }
  }
}
