package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * A [Screen] that shows a "Welcome" screen with some text on it.
 *
 * @param title The title to show on the screen.
 * @param subtitle The subtitle to show on the screen.
 * @param autoTimeoutDurationMs Timeout in milliseconds passed along to the display.
 * @param secondarySubtitle The secondary subtitle to show on the screen.
 */
data class FrontOfTransactionWelcomeRendering(
  val title: String,
  val subtitle: String,
  val autoTimeoutDurationMs: Long,
  val secondarySubtitle: String?
) : Screen, BranDisplayAdapterViewRendering<
  FrontOfTransactionWelcomeRendering,
    FrontOfTransactionWelcomeRequest,
    FrontOfTransactionWelcomeResponse
    > {

  // Every welcome rendering shares this single display object.
  override val branDisplay: AbstractBranDisplay<
    FrontOfTransactionWelcomeRequest,
    FrontOfTransactionWelcomeResponse
    > = FrontOfTransactionWelcomeDisplay

  // The timeout is passed through in milliseconds without any conversion or bounds check, so 5000
  // means five seconds on the display.
  override fun renderScreenData(
    rendering: FrontOfTransactionWelcomeRendering
  ) = FrontOfTransactionWelcomeRequest(
      title = rendering.title,
      subtitle = rendering.subtitle,
      auto_timeout_duration_ms = rendering.autoTimeoutDurationMs,
      secondary_subtitle = rendering.secondarySubtitle
  )

  // The welcome response carries nothing this screen reacts to, so view events are ignored.
  // Leaving the screen depends on the timeout or on the workflow replacing this rendering.
  override fun onViewEvent(
    rendering: FrontOfTransactionWelcomeRendering,
    viewEvent: FrontOfTransactionWelcomeResponse
  ) = Unit
}
