package com.squareup.noho.dsl

import com.squareup.sdk.reader.api.R
import shadow.com.squareup.cycler.Extension
import shadow.com.squareup.cycler.ExtensionSpec

public class EdgesExtensionSpec<T : Any> : ExtensionSpec<T> {

  /** Defaults all sides to this value. */
  public var default: Int = 0

  /** Style resource used for the edges of the recycler. */
  public var defStyleRes: Int = R.style.Widget_Noho_RecyclerEdges

  /**
   * Theme attribute consulted for the edges style; defStyleRes is the fallback used when the theme
   * leaves it unset.
   */
  public var defStyleAttr: Int = R.attr.sqRecyclerEdgesStyle

  /**
   * Each created extension reads its settings from this spec.
   */
  override fun create(): Extension<T> = EdgesExtension(this)
}
