/*
 * Collects the group-by function and the header view factory, then builds the extension that draws
 * them. groupBy and one create overload must be called before headers are requested, or the
 * lateinit properties throw.
 */
package com.squareup.noho.dsl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import shadow.com.squareup.cycler.Extension
import shadow.com.squareup.cycler.ExtensionSpec
import shadow.com.squareup.cycler.RecyclerApiMarker

@RecyclerApiMarker
public class StickyHeadersSpec<I, H, V : View> : ExtensionSpec<I> {

  /**
   * Width matches the parent when headers sit above rows; inline headers wrap their content
   * instead.
   */
  private val RECYCLER_HEADER_ITEM_LAYOUT_ABOVE =
    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

  private val RECYCLER_HEADER_ITEM_LAYOUT_INLINE =
    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

  public var inline: Boolean = false

  internal lateinit var groupByBlock: (I) -> H

  private lateinit var createBlock: Creator<H, V>.(Context) -> Unit

  public fun groupBy(block: (I) -> H) {
    groupByBlock = block
  }

  public fun create(block: Creator<H, V>.(Context) -> Unit) {
    createBlock = block
  }

  public fun create(
    @LayoutRes layoutId: Int,
    root: ViewGroup? = null,
    block: Creator<H, V>.() -> Unit
  ) {
    // Inflates without attaching to root, stores the view on the Creator, then runs the caller's
    // block, which is expected to call bind.
    createBlock = { context ->
      val view = LayoutInflater.from(context).inflate(layoutId, root, false) as V
      this.view = view
      block()
    }
  }

  /**
   * The create block must set view and call bind; otherwise reading either lateinit property here
   * throws.
   */
  public fun createViewHolder(context: Context): ViewHolder<H, V> {
    val creator = Creator<H, V>()
        .apply { createBlock(context) }
    creator.view.layoutParams = if (inline) {
      RECYCLER_HEADER_ITEM_LAYOUT_INLINE
    } else {
      RECYCLER_HEADER_ITEM_LAYOUT_ABOVE
    }
    return ViewHolder(creator.view, creator.bindBlock)
  }

  override fun create(): Extension<I> = StickyHeadersExtension(this)

  public class ViewHolder<H, V : View>(
    public val view: V,
    public val bindBlock: (H) -> Unit
  ) : RecyclerView.ViewHolder(view) {
    public fun bind(headerData: H) {
      bindBlock(headerData)
    }
  }

  /**
   * Receiver of create blocks, holding the header view and the bind function passed on to the
   * ViewHolder.
   */
  @RecyclerApiMarker
  public class Creator<H, V : View> {
    public lateinit var view: V
    internal lateinit var bindBlock: (H) -> Unit

    public fun bind(block: (H) -> Unit) {
      bindBlock = block
    }
  }

}
