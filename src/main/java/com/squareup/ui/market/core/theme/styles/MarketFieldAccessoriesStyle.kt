package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Style of the accessories shown below a field: the error, helper and info texts, the action
 * button, and the spacing between them.
 */
public data class MarketFieldAccessoriesStyle(
  val errorStyle: MarketLabelStyle,
  val helperStyle: MarketLabelStyle,
  val infoStyle: MarketLabelStyle,
  val actionButtonStyle: MarketButtonStyle,
  val layout: Layout,
) {
  /**
   * [verticalSpacing] above each accessory row, [horizontalSpacing] between an icon and its text,
   * [iconVerticalSpacing] inset above and below an icon so it lines up with the text.
   */
  public data class Layout(
    val verticalSpacing: DimenModel,
    val horizontalSpacing: DimenModel,
    val iconVerticalSpacing: DimenModel,
  )
}
