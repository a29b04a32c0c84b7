package com.squareup.metron.events.pathtosubscribe

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Sealed, so every path-to-subscribe event is one of the objects below and shares the same owner;
 * each object only picks its MetricType and display name.
 */
sealed class PathToSubscribeMetric(
  type: MetricType
) : Metric(
  /*
   * "Path to subscribe" metrics are owned by the Checkout Applet team.
   */
  type = type,
  team = Team.CHECKOUT_APPLET
) {

  /**
   * Description:
   *  The user has viewed the plan status modal
   */
  data object ViewPathToSubscribeModal : PathToSubscribeMetric(MetricType.SCREEN) {
    /**
     * Names are the strings reported downstream, so renaming one splits its history in analytics;
     * the four retry-modal names share one prefix so they group together.
     */
    override val name: String = "Plan status"
  }

  /**
   * Description:
   *  The user has tapped the retry button from the retry modal
   */
  data object TapRetryRetryDialog : PathToSubscribeMetric(MetricType.TRACK) {
    override val name: String = "Tap Review your plan - Retry Modal - Retry"
  }

  /**
   * Description:
   *  The user has tapped the contact support button from the retry modal
   */
  data object TapContactSupportRetryDialog : PathToSubscribeMetric(MetricType.TRACK) {
    override val name: String = "Tap Review your plan - Retry Modal - Contact support"
  }

  /**
   * Description:
   *  The user has tapped the dismiss button from the retry modal
   */
  data object TapDismissRetryDialog : PathToSubscribeMetric(MetricType.TRACK) {
    override val name: String = "Tap Review your plan - Retry Modal - Dismiss"
  }

  /**
   * Description:
   *  The user has viewed the retry modal
   */
  data object ViewRetryDialog : PathToSubscribeMetric(MetricType.TRACK) {
    override val name: String = "View Review your plan - Retry Modal"
  }

  /**
   * Description:
   *  The user has viewed the "QR code expired" screen
   */
  data object ViewQrCodeExpired : PathToSubscribeMetric(MetricType.SCREEN) {
    /**
     * Uses SCREEN rather than TRACK because it is logged as a screen view, like the plan status
     * modal.
     */
    override val name: String = "Review your plan - QR code expired"
  }

  /**
   * Description:
   *  The user has regenerated a QR code
   */
  data object TapQrCodeRegenerated : PathToSubscribeMetric(MetricType.TRACK) {
    override val name: String = "Tap Review your plan - regenerate QR code"
  }

  /**
   * Description:
   *  The user has tapped the back button
   */
  data object TapGoBack : PathToSubscribeMetric(MetricType.TRACK) {
    override val name: String = "Tap Review your plan - Back"
  }
}
