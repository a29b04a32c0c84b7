package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Styles for the field container component.
 *
 * @param errorStyle Style of the [MarketInlineStatus] component which renders an error message.
 * @param infoStyle Style of the text next to the related field.
 * @param helperStyle Style of the helper message below the field.
 * @param textLinkStyle Style of the text links rendered by this component.
 * @param layout Dimens to define its layout.
 */
public data class MarketFieldContainerStyle(
  public val errorStyle: MarketInlineStatusStyle,
  public val infoStyle: MarketLabelStyle,
  public val helperStyle: MarketLabelStyle,
  public val textLinkStyle: MarketTextLinkStyle,
  public val layout: LayoutStyle,
) {
  /**
   * Layout dimensions for the field container. Being a data class, two layouts with equal dimens
   * compare equal, so theme copies can be checked with plain equality and changed with copy().
   */
  public data class LayoutStyle(
    /**
     * Space between icons and text.
     * The icons can be either the info icon next to the label or the leading / trailing icons.
     */
    public val iconHorizontalSpacing: DimenModel,

    /**
     * Size of leading icon, trailing icon, and icon next to label.
     */
    public val iconSize: DimenModel,

    /**
     * Space between label and field, field and summary.
     */
    public val accessoryVerticalSpacing: DimenModel
  )
}
