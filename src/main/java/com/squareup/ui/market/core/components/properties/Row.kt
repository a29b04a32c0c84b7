package com.squareup.ui.market.core.components.properties

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * Groups the enums and settings that configure a Row, so callers write Row.Size, Row.Variant and
 * similar, and those names don't clash with the same names on other components.
 */
object Row {
  /**
   * Refers to the size of the side components of the row. Corresponds to the Medium and Small
   * Icon sizes defined in [com.squareup.ui.market.core.theme.MarketIconSizes].
   */
  @Stable
  enum class Size {
    /**
     * Lists the two side-component sizes. There is no LARGE, so only the small and medium icon
     * sizes are in play.
     */
    SMALL,
    MEDIUM
  }

  /**
   * Only the colour semantics change between variants; layout and sizing stay the same for both.
   */
  @Stable
  enum class Variant {

    /** Normal is used for the default appearance. Inherits familiar semantics from Buttons. */
    NORMAL,

    /**
     * Destructive is used for indicating a Row performs destructive actions, such as deletion.
     * Inherits familiar semantics from Buttons.
     */
    DESTRUCTIVE
  }

  /**
   * Defines how a TextOverflow is treated. As opposed to Compose's TextOverflow policy this also
   * offers a VISIBLE option that overrides any inherited maxLines.
   */
  @Stable
  enum class TextOverflow {
    /**
     * Clip the text.
     */
    CLIP,

    /**
     * Use ellipsis to indicate text has overflowed.
     */
    ELLIPSIS,

    /**
     * Override any inherited maxLines and make the text overflow visible. This is useful in
     * situations where you want overflow but propagating the maxLines values is problematic. For
     * example, when using a clickable modifier alongside a widget that does its own text truncation
     * (RadioButton).
     */
    VISIBLE
  }

  /**
   * Settings that allow you override textOverflow policies.
   */
  @Immutable
  data class OverflowSettings(
    val primaryTextOverflow: TextOverflow,
    val secondaryTextOverflow: TextOverflow,
    val tertiaryTextOverflow: TextOverflow,
    val sideTextOverflow: TextOverflow = TextOverflow.ELLIPSIS,
    val sideSecondaryTextOverflow: TextOverflow = TextOverflow.ELLIPSIS
  )

  /**
   * The side text line limits default to Int.MAX_VALUE, meaning no limit. The primary, secondary
   * and tertiary limits have no defaults and must always be passed.
   */
  @Immutable
  data class MaxLinesSettings(
    val primaryTextMaxLines: Int,
    val secondaryTextMaxLines: Int,
    val tertiaryTextMaxLines: Int,
    val sideTextMaxLines: Int = Int.MAX_VALUE,
    val sideSecondaryTextMaxLines: Int = Int.MAX_VALUE
  )
}
