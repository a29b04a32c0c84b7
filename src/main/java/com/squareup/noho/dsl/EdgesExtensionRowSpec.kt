/*
 * Holds one row type's edge settings: edges come from edgesLambda, and padding is resolved from a
 * style on first use, then cached.
 */
package com.squareup.noho.dsl

import android.content.Context
import android.graphics.Rect
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.squareup.noho.Edge
import com.squareup.sdk.reader.api.R

class EdgesExtensionRowSpec<S> internal constructor() {
  @StyleRes var defStyleRes: Int = 0
  @AttrRes var defStyleAttr: Int = 0
  @Edge var edges: Int = 0
  private var padding: Rect? = null
  /**
   * Reads edges when invoked, so later assignments to edges still apply until edges(block)
   * replaces this.
   */
  private var edgesLambda: (Int, S) -> Int = { _, _ -> edges }

  fun edges(block: (position: Int, item: S) -> Int) {
    edgesLambda = block
  }

  internal fun edgesFor(
    position: Int,
    item: Any
  ): Int {
    // The cast is unchecked, so a wrongly typed item fails only inside the lambda.
    @Suppress("UNCHECKED_CAST")
    return edgesLambda(position, item as S)
  }

  internal fun padding(context: Context, defaultPadding: Rect): Rect {
    // Resolved once: afterwards style changes or another defaultPadding are ignored. With both
    // style ids 0, defaultPadding itself is returned uncached.
    if (padding == null && (defStyleAttr != 0 || defStyleRes != 0)) {
      val a = context.obtainStyledAttributes(
          /* set = */ null,
          /* attrs = */ R.styleable.NohoRecyclerEdgesRow,
          /* defStyleAttr = */ defStyleAttr,
          /* defStyleRes = */ defStyleRes
      )
      try {
        padding = Rect(
            a.getDimensionPixelSize(
                R.styleable.NohoRecyclerEdgesRow_android_paddingLeft, defaultPadding.left),
            a.getDimensionPixelSize(
                R.styleable.NohoRecyclerEdgesRow_android_paddingTop, defaultPadding.top),
            a.getDimensionPixelSize(
                R.styleable.NohoRecyclerEdgesRow_android_paddingRight, defaultPadding.right),
            a.getDimensionPixelSize(
                R.styleable.NohoRecyclerEdgesRow_android_paddingBottom, defaultPadding.bottom)
        )
      } finally {
        a.recycle()
      }
    }
    return this.padding ?: defaultPadding
  }
}
