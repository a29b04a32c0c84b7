/*
 * A sealed pair of singletons that HeaderDefaults hands out. The two differ only in their title
 * maxLines.
 */
package com.squareup.ui.market.core.components.defaults

public sealed class HeaderVariantDefaults {
  public abstract val maxLines: Int

  public data object LargeVariantDefaults : HeaderVariantDefaults() {
    /**
     * Int.MAX_VALUE works as no line limit.
     */
    override val maxLines: Int = Int.MAX_VALUE
  }

  public data object CompactVariantDefaults : HeaderVariantDefaults() {
    override val maxLines: Int = 1
  }
}
