/*
 * Feeds pages from a diffed list of UiModels into a RecyclerView. Each new view holder wraps a
 * full-size NestedScrollableHost that carries the parent's view-tree owners and the nested-scroll
 * flag. Binding passes the model at that position into the holder's root inside an update call.
 */
package com.squareup.mosaic.components

import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.squareup.ui.mosaic.core.Root
import com.squareup.ui.mosaic.core.UiModel
import kotlin.Unit

internal class HorizontalPagerAdapter(
    private val enableNestedScrollBehavior: Boolean,
    diffCallback: DiffUtil.ItemCallback<UiModel<Unit>>
) : ListAdapter<UiModel<Unit>, PagerViewHolder>(diffCallback) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PagerViewHolder {
    // Both owners are looked up from the parent and set directly on the new host, so views inside
    // a page can find them even before the host is attached; either may be null if no ancestor of
    // parent has one.
    val lifecycleOwner = parent.findViewTreeLifecycleOwner()
    val savedStateRegistry = parent.findViewTreeSavedStateRegistryOwner()

    val context = parent.context

    return PagerViewHolder(
        NestedScrollableHost(context, enableNestedScrollBehavior).apply {
          setViewTreeLifecycleOwner(lifecycleOwner)
          setViewTreeSavedStateRegistryOwner(savedStateRegistry)

          layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
          )
        })
  }

  override fun onBindViewHolder(
    holder: PagerViewHolder,
    position: Int
  ) {
    // getItem reads from the list most recently submitted to this ListAdapter.
    val uiModel = getItem(position)
    holder.layout.root.update {
      add(uiModel!!)
    }
  }
}
