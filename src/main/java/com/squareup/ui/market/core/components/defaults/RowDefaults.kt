package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

/**
 * Row defaults: medium size, thin divider, and success status.
 */
public object RowDefaults {
  public val size: Row.Size = Row.Size.MEDIUM
  public val variant: Row.Variant = Row.Variant.NORMAL
  public val dividerThickness: Divider.Thickness = Divider.Thickness.THIN
  /**
   * Each row text slot is unlimited in lines; the ellipsis overflow only takes effect once a
   * caller sets a limit.
   */
  public val maxLines: Row.MaxLinesSettings =
    Row.MaxLinesSettings(titleMaxLines = Int.MAX_VALUE, subtitleMaxLines = Int.MAX_VALUE, endTitleMaxLines = Int.MAX_VALUE, endSubtitleMaxLines = Int.MAX_VALUE)
  public val overflow: Row.OverflowSettings =
    Row.OverflowSettings(
      titleOverflow = Row.TextOverflow.ELLIPSIS,
      subtitleOverflow = Row.TextOverflow.ELLIPSIS,
      endTitleOverflow = Row.TextOverflow.ELLIPSIS,
      endSubtitleOverflow = Row.TextOverflow.ELLIPSIS,
    )
  public val inlineStatusVariant: InlineStatus.Variant = InlineStatus.Variant.SUCCESS
}
