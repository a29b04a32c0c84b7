package com.squareup.ui.market.core.theme.styles.tracker

import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style that defines apperance of steps for [HorizontalTrackerView] components
 *
 * @property progressLabelStyle define label appearance based on [StepState]
 *
 * @property minWidth set minium width for tracker step
 * @property maxWidth set maximum width for tracker step
 *
 * @property maxLines define maximum lines for label
 *
 * @property regularStepSpacing define padding around steps for regular [MarketSize]
 * @property compactStepSpacing define padding around steps for compact [MarketSize]
 *
 * @property contentPadding define vertical padding used for content inside step
 * @property indicatorLabelSpacing define vertical padding between indicator and label
 */
public data class MarketHorizontalTrackerStepStyle(
  public val progressLabelStyle: TrackerProgressStyleStates<MarketLabelStyle>,
  public val minWidth: DimenModel,
  public val maxWidth: DimenModel,
  public val maxLines: Int,
  public val regularStepSpacing: DimenModel,
  public val compactStepSpacing: DimenModel,
  public val indicatorLabelSpacing: DimenModel,
  public val contentPadding: FourDimenModel
)
