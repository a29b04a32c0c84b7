/*
 * Models the content of the stepper's two buttons, each with an enabled flag and a composable
 * lambda that builds its icon and content description.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData

sealed class StepperButtonContent(
  open val enabled: Boolean,
  open val iconData: @Composable () -> IconData
) {
  /**
   * Defaults to an enabled minus icon; the description is read from string resources only when the
   * lambda runs inside composition.
   */
  data class DecrementButtonContent(
    override val iconData: @Composable () -> IconData = {
      IconData(
          contentDescription = stringResource(R.string.market_stepper_decrement_content_description),
          painter = { MarketIcons.minus() }
      )
    },
    override val enabled: Boolean = true
  ) : StepperButtonContent(enabled = enabled, iconData = iconData)

  /**
   * Same as the decrement case, but with the plus icon and the increment description.
   */
  data class IncrementButtonContent(
    override val iconData: @Composable () -> IconData = {
      IconData(
          contentDescription = stringResource(R.string.market_stepper_increment_content_description),
          painter = { MarketIcons.plus() }
      )
    },
    override val enabled: Boolean = true
  ) : StepperButtonContent(enabled = enabled, iconData = iconData)
}
