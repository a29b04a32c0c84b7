package com.squareup.ui.market.core.theme.styles.tracker

import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 *
 * Style for Vertical Tracker's steps that displays individual tracker steps.
 *
 *
 * @property titleLabelStyle Style for the title label.
 * @property titleTrailingAccessoryPadding - padding of the title's trailing accessory
 *
 * @property secondaryLabelStyle Style for the secondary label.
 *
 * @property indicatorSize Size of the indicator
 * @property indicatorPadding Padding of the indicator
 * @property contentContainerPadding Padding of the step's content container
 */
public data class MarketVerticalTrackerStepStyle(
  val titleLabelStyle: MarketLabelStyle,
  val titleTrailingAccessoryPadding: DimenModel,
  val secondaryLabelStyle: MarketLabelStyle,
  val indicatorSize: DimenModel,
  val indicatorPadding: FourDimenModel,
  val contentContainerPadding: FourDimenModel,
)
