package com.squareup.ui.market.components

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.components.MarketButtonGroup.ArrangementOverflow
import com.squareup.ui.market.layout.AlignArrangerState
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.LineArrangerState
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.StartToEnd
import com.squareup.ui.market.layout.layout

/**
 * A [MeasurePolicy] that lays out buttons in a horizontal row, from the start of the axis in the
 * layout direction, centering the buttons vertically.
 *
 * @param spacingPx Amount of desired space between buttons.
 * @param overflow Specifies arrangement behavior when buttons cannot be arranged without overflow.
 * @param state An instance of [ButtonGroupState] that holds state about layout results.
 * @param maximumVisibleButtons Maximum number of buttons to display.
 */
internal class AlignStartMeasurePolicy(
  spacingPx: Int,
  overflow: ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int
) : SingleRowMeasurePolicy(
    spacingPx = spacingPx,
    overflow = overflow,
    state = state,
    maximumVisibleButtons = maximumVisibleButtons
) {

  /**
   * Built once per policy rather than on each measure pass, since it depends only on the spacing
   * fixed at construction. Arranging from start to end packs the group against the start edge in
   * the current layout direction.
   */
  private val placer = Placer<LineArrangerState, AlignArrangerState>(
      StartToEnd(spacingPx),
      CenterVertically
  )

  /**
   * Expects the intrinsics pass to have already chosen which buttons are visible and how wide each
   * should be. This method only measures and places them, and never revisits that choice against
   * the constraints.
   */
  override fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    // Indexed in parallel with the measurables below, so both lists must have the same length and
    // order. A shorter widths list throws when the mapping reaches a missing index.
    val visibleButtonsDesiredWidths = intrinsics.visibleButtonsDesiredWidths
    val visibleButtonsMeasurables = intrinsics.visibleButtonsMeasurables

    // Measure the final set of buttons.
    val measuredButtons = visibleButtonsMeasurables.mapIndexed { index, button ->
      button.measure(Constraints.fixedWidth(visibleButtonsDesiredWidths[index]))
    }

    // The overflow button, when present, goes into the same grouping as the visible buttons, so
    // the start-to-end arranger positions it together with them.
    val buttonsAndExtra = buttonsAndExtra(
        buttons = measuredButtons,
        extra = intrinsics.moreButtonPlaceable
    )

    // The final size comes from the constraints together with the placer's arrangement of the
    // grouping, not from summing the button widths here.
    return layout(
        placer,
        constraints,
        buttonsAndExtra
    )
  }
}
