package com.squareup.mosaic.components

import androidx.recyclerview.widget.RecyclerView

/**
 * View holder whose item view is its [layout], a [NestedScrollableHost].
 */
internal data class PagerViewHolder(val layout: NestedScrollableHost) : RecyclerView.ViewHolder(layout)
