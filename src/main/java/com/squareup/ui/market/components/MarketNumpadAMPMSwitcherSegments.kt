/*
 * Builds one text segment per view-data entry in the given scope for the AM/PM switcher.
 */
package com.squareup.ui.market.components

internal class MarketNumpadAMPMSwitcherSegments(
  private val segmentData: List<MarketNumpad.TopAccessory.AMPMSwitcher.AMPMSwitcherViewData>,
  private val switcher: MarketNumpad.TopAccessory.AMPMSwitcher
) : (MarketSegmentScope) -> Unit {
  override operator fun invoke(scope: MarketSegmentScope) {
    // List order sets segment order; an empty list adds none.
    segmentData.forEach { data ->
      scope.text(
        data.label,
        onClick = MarketNumpadAMPMSwitcherToggle(switcher, data)
      )
    }
  }
}
