/*
 * Defines the settings screens that a workflow renders: each holds the data to show plus callbacks
 * for the view, and every variant must supply onCancel. The About and Devices screens each carry a
 * lambda that switches to the other.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.workflow1.ui.Screen

/**
 * Screen type for the mobile payments settings
 */
sealed class MobileSettingsSdkScreen : Screen {

  /**
   * Lambda called to cancel this screen
   */
  abstract val onCancel: () -> Unit

  /**
   * Both callbacks receive a ReaderInfo, so the handler is told which reader to find or forget.
   */
  data class DeviceDetailsScreen(
    override val onCancel: () -> Unit,
    val device: ReaderInfo,
    val onFindDevice: (ReaderInfo) -> Unit,
    val onForgetDevice: (ReaderInfo) -> Unit,
  ) : MobileSettingsSdkScreen()

  sealed class SettingsScreen : MobileSettingsSdkScreen() {
    data class AboutScreen(
      override val onCancel: () -> Unit,
      val onDevicesSelected: () -> Unit,
      val location: String,
      val sdkVersion: String,
      val environment: String,
    ) : SettingsScreen()

    /**
     * onDeviceClick and onPairReader default to empty lambdas, so taps do nothing if a caller
     * leaves them out.
     */
    data class DevicesScreen(
      override val onCancel: () -> Unit,
      val devices: List<ReaderInfo>,
      val onAboutSelected: () -> Unit,
      val onDeviceClick: (ReaderInfo) -> Unit = {},
      val onPairReader: () -> Unit = {},
      val isLoggedIn: Boolean,
    ) : SettingsScreen()
  }
}
