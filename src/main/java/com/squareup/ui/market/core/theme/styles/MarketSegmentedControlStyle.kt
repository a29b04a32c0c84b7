package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * MarketSegmentedControlStyle holds all the properties required to customize displaying
 * a segmented control.
 *
 * @param segmentColors MarketStateColors object for segment colors (Selected/Unselected)
 *   where unselected is the resting state for the segmented elements of the control and
 *   selected is the state for the element that is displaying selected.
 * @param textStyle MarketTextStyle that would be applied to the labels of
 *   the segmented buttons.
 * @param containerRadius The radius of the background container around the segmentation.
 * @param containerPadding The padding of the segmented control. This is the
 *   padding around all the segments of the control but does not apply to the segment themselves.
 *   See [segmentPadding] if looking to modify the padding of individual segments.
 * @param containerBackgroundColor The background color of the segmented control.
 * @param iconStyle The style that will be applied to the icons used inside the segmented buttons.
 * @param segmentRadius The radius used to create the background of the selected segment.
 * @param segmentPadding The padding between the edge of each segment and its content.
 * @param segmentBackgroundColor The background color applied to an individual selected segment
 *   in the group.
 * @param selectedSegmentElevation the [DimenModel] to apply to the selected segment to create
 *   elevation effects around the selected segment.
 * @param selectionAnimationDuration animation duration of the selection change between previous/current
 * selected segments
 * @param selectionAnimationBezierPoints animation bezier points to describe expected animation for previous/
 * current selected segments
 */
data class MarketSegmentedControlStyle(
  val segmentColors: MarketStateColors,
  val textStyle: MarketTextStyle,
  val containerRadius: DimenModel,
  val containerPadding: FourDimenModel,
  val containerBackgroundColor: MarketStateColors,
  val iconStyle: MarketSegmentedControlIconStyle,
  val segmentRadius: DimenModel,
  val segmentPadding: FourDimenModel,
  val segmentBackgroundColor: MarketStateColors,
  val selectedSegmentElevation: DimenModel,
  val selectionAnimationDuration: Int,
  val selectionAnimationBezierPoints: CubicBezierPoints
)
