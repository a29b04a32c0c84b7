/*
 * Lets a composable pass its layout position to a dialog runner by converting its coordinates to
 * screen space through a calculation bound to the root view.
 */
package com.squareup.ui.market.components

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import com.squareup.ui.market.components.internal.LocalToScreenCalculation
import com.squareup.ui.market.components.internal.localToScreen
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner

public class MarketDialogRunnerLink internal constructor(
  internal var runner: ComposeMarketDialogRunner?,
  rootView: View
) {
  private val calculation = LocalToScreenCalculation(rootView)

  /**
   * Does nothing while runner is null; otherwise it reuses one calculation object and reads its
   * result after localToScreen fills it.
   */
  internal fun setAnchorLocation(layoutCoordinates: LayoutCoordinates) {
    runner
      ?.run {
        layoutCoordinates.localToScreen(calculation)
        setAnchorLocation(calculation.result)
      }
  }
}
