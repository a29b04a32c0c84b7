/*
 * Click action that passes its entry's amOrPm value to the switcher's onAMPMToggle each time it
 * runs.
 */
package com.squareup.ui.market.components

internal class MarketNumpadAMPMSwitcherToggle(
  private val switcher: MarketNumpad.TopAccessory.AMPMSwitcher,
  private val data: MarketNumpad.TopAccessory.AMPMSwitcher.AMPMSwitcherViewData
) : () -> Unit {
  override fun invoke() {
    switcher.onAMPMToggle(data.amOrPm)
  }
}
