/*
 * Holds, as one immutable data class, the dimensions, colors and label styles for drawing an item
 * tile. These include padding, corner radius, minimum sizes, background and pressed-overlay
 * colors, and a light, a dark and an unavailable color for each of the icon, initials, title and
 * secondary text. Badge and remove-button styling is grouped under the nested Affordances type.
 * All of these are data classes, so variants can be made with copy.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Styling for rendering an [ItemTile].
 */
data class MarketItemTileStyle(
  val padding: FourDimenModel,
  val cornerRadius: DimenModel,
  val minHeight: DimenModel,

  val size: ItemTile.Size,

  val gapPadding: DimenModel,

  val affordances: Affordances,

  val iconSize: MarketSize,
  val iconLightColor: MarketColor,
  val iconDarkColor: MarketColor,
  val iconUnavailableColor: MarketColor,

  val verticalMinimumSpacing: DimenModel,
  val horizontalMinimumPadding: DimenModel,
  val defaultItemBackgroundColor: MarketColor,
  val disabledBackgroundColor: MarketColor,
  val backgroundOverlayStartColor: MarketColor,
  val unavailableBackgroundColor: MarketColor,
  val backgroundOverlayEndColor: MarketColor,
  val pressedOverlayColor: MarketColor,

  // Tile Initials
  val initialsStyle: MarketLabelStyle,
  val initialsLightColor: MarketColor,
  val initialsDarkColor: MarketColor,
  val initialsUnavailableColor: MarketColor,

  // Tile Title
  val titleStyle: MarketLabelStyle,
  val titleLightColor: MarketColor,
  val titleDarkColor: MarketColor,
  val titleUnavailableColor: MarketColor,
  val textShadow: MarketTextShadow,

  // Tile Secondary text
  val secondaryTextStyle: MarketLabelStyle,
  val secondaryTextLightColor: MarketColor,
  val secondaryTextDarkColor: MarketColor,
  val secondaryTextUnavailableColor: MarketColor,
  val insetColor: MarketColor,
  val selectedStrokeThickness: DimenModel,
  val selectedBorderColor: MarketColor
) {
  /**
   * The availability and soldOut badges share the Availability shape, so one can be styled
   * independently of the other without a separate type.
   */
  data class Affordances(
    val topEndOffset: FourDimenModel,
    val availability: Availability,
    val soldOut: Availability,
    val removeButton: RemoveButton
  ) {
    /**
     * Elevation, background, padding and label style for a single badge.
     */
    data class Availability(
      val elevation: DimenModel,
      val background: MarketColor,
      val padding: FourDimenModel,
      val label: MarketLabelStyle
    )

    /**
     * Unlike Availability, background and icon colors are MarketStateColors rather than single
     * colors, so they can vary with the button's interaction state.
     */
    data class RemoveButton(
      val elevation: DimenModel,
      val background: MarketStateColors,
      val iconColors: MarketStateColors,
      val padding: FourDimenModel
    )
  }
}
