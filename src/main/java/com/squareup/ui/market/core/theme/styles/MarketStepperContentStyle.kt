package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for the content of a [com.squareup.ui.market.components.MarketStepper], which includes the
 * background of the container and the padding between the background and the content alignment.
 *
 * @param normalBackgroundStyle The background style for [com.squareup.ui.market.components.MarketStepper] in ACTIVE state.
 * @param disabledBackgroundStyle The background style for [com.squareup.ui.market.components.MarketStepper] in NON_INTERACTABLE
 * and READ_ONLY state.
 * @param focusedBackgroundStyle The background style for [com.squareup.ui.market.components.MarketStepper] with focus.
 * @param padding The padding between the background of the container and the content alignment.
 */
data class MarketStepperContentStyle(
  val normalBackgroundStyle: RectangleStyle,
  val disabledBackgroundStyle: RectangleStyle,
  val focusedBackgroundStyle: RectangleStyle,
  val padding: FourDimenModel
)
