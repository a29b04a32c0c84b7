/*
 * Maps a header variant or a title layout mode to one of two shared defaults objects, large or
 * compact. That object sets how many lines a title may take.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Header

public object HeaderDefaults {
  /**
   * PARENT, MODAL and MULTI_STEP get the large defaults, and MODAL_COMPACT and CHILD get the
   * compact ones. The when has no else branch, so a new variant will not compile until it is
   * mapped here.
   */
  public fun get(variant: Header.Variant): HeaderVariantDefaults {
    return when (variant) {
      Header.Variant.PARENT -> HeaderVariantDefaults.LargeVariantDefaults
      Header.Variant.MODAL -> HeaderVariantDefaults.LargeVariantDefaults
      Header.Variant.MODAL_COMPACT -> HeaderVariantDefaults.CompactVariantDefaults
      Header.Variant.CHILD -> HeaderVariantDefaults.CompactVariantDefaults
      Header.Variant.MULTI_STEP -> HeaderVariantDefaults.LargeVariantDefaults
    }
  }

  /**
   * Uses the same two objects keyed by layout mode, so LARGE allows unlimited title lines and
   * COMPACT allows one.
   */
  public fun get(variant: Header.TitleLayoutMode): HeaderVariantDefaults {
    return when (variant) {
      Header.TitleLayoutMode.LARGE -> HeaderVariantDefaults.LargeVariantDefaults
      Header.TitleLayoutMode.COMPACT -> HeaderVariantDefaults.CompactVariantDefaults
    }
  }
}
