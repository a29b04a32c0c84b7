/*
 * Row fallbacks cover size, variant, divider thickness and inline status variant. They also cover
 * line limits and overflow handling for the five text slots: primary, secondary, tertiary, side
 * and side secondary.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

public object RowDefaults {
  public val size: Row.Size = Row.Size.MEDIUM
  public val variant: Row.Variant = Row.Variant.NORMAL
  public val dividerThickness: Divider.Thickness = Divider.Thickness.THIN
  /**
   * Int.MAX_VALUE in every slot means no text is line-capped unless a caller passes tighter
   * settings.
   */
  public val maxLines: Row.MaxLinesSettings =
    Row.MaxLinesSettings(primaryTextMaxLines = Int.MAX_VALUE, secondaryTextMaxLines = Int.MAX_VALUE, tertiaryTextMaxLines = Int.MAX_VALUE, sideTextMaxLines = Int.MAX_VALUE, sideSecondaryTextMaxLines = Int.MAX_VALUE)
  /**
   * All five slots use an ellipsis when their text overflows.
   */
  public val overflow: Row.OverflowSettings =
    Row.OverflowSettings(
      primaryTextOverflow = Row.TextOverflow.ELLIPSIS,
      secondaryTextOverflow = Row.TextOverflow.ELLIPSIS,
      tertiaryTextOverflow = Row.TextOverflow.ELLIPSIS,
      sideTextOverflow = Row.TextOverflow.ELLIPSIS,
      sideSecondaryTextOverflow = Row.TextOverflow.ELLIPSIS,
    )
  /**
   * Rows show a SUCCESS inline status unless a caller chooses another variant.
   */
  public val inlineStatusVariant: InlineStatus.Variant = InlineStatus.Variant.SUCCESS
}
