package com.squareup.noho.dsl

import android.view.View
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.RecyclerApiMarker

/**
 * Adds "sticky" headers to the [RecyclerView][androidx.recyclerview.widget.RecyclerView].
 * These are headers that always remain at the top of the [RecyclerView][androidx.recyclerview.widget.RecyclerView]
 * until a new header scrolls into its place.
 */
@RecyclerApiMarker
public fun <I, H, V : View> Recycler.Config<I>.stickyHeaders(
  block: StickyHeadersSpec<I, H, V>.() -> Unit
) {
  // The block runs before registration, so groupBy and create must be called inside it; otherwise
  // the lateinit blocks fail on first use.
  val spec = StickyHeadersSpec<I, H, V>()
      .also(block)
  extension(spec)
}
