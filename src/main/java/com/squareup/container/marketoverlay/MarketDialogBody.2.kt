package com.squareup.container.marketoverlay

import com.squareup.ui.market.components.ButtonLoadingState
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle

/**
 * Maps a dialog button to button-group data, taking its style rank from the slot type and keeping
 * the button's own variant.
 */
internal fun MarketDialogButton.toButtonData(
  type: MarketDialogButtonTypes,
  sheet: MarketStylesheet
): MarketButtonGroup.ButtonData {
  // The when is exhaustive over both types, so adding a type forces a new style branch here.
  val newStyle: MarketButtonStyle = when (type) {
    MarketDialogButtonTypes.PRIMARY -> buttonStyle(
        stylesheet = sheet,
        rank = Button.Rank.PRIMARY,
        variant = variant
      )
    MarketDialogButtonTypes.SECONDARY -> buttonStyle(
        stylesheet = sheet,
        rank = Button.Rank.SECONDARY,
        variant = variant
      )
  }
  return MarketButtonGroup.TextButtonData(
      text = title,
      isEnabled = enabled,
      loadingState = if (isLoading) ButtonLoadingState.Loading() else ButtonLoadingState.None,
      style = newStyle,
      onClick = onClick
    )
}
