/*
 * Holds composable lambdas for the device details screen as object-level values. One lambda
 * renders a given DeviceDetailsScreen inside MarketThemes, built from MarketTraits and three
 * themes. Two preview lambdas build a DeviceDetailsScreen from the first preview reader, with
 * no-op callbacks, and render it without that theme wrapper.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.theme.MarketThemes

internal object ComposableSingletonsDeviceDetailsMarketScreen {

  /**
   * Passes the caller's screen through unchanged; MarketThemes combines the listed traits and
   * themes before DeviceDetailsMarketScreen is composed inside its content block.
   */
  internal val deviceDetailsScreenContent: @Composable ((MobileSettingsSdkScreen.DeviceDetailsScreen) -> Unit) = { screen ->
      MarketThemes(
          MarketTraits(),
          genericMarketTheme,
          settingScreenMarketTheme,
          standardMarketTheme
      ) {
          DeviceDetailsMarketScreen(screen = screen)
      }
  }


  /**
   * first() throws if readersForPreview returns an empty collection, and the four empty callbacks
   * make taps do nothing in the preview.
   */
  internal val deviceDetailsScreenPreview: @Composable (() -> Unit) = {
      val readerInfo = readersForPreview(readerInfoState = null).first()
      DeviceDetailsMarketScreen(
              screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
                      onCancel = {},
                      device = readerInfo,
                      onFindDevice = {},
                      onForgetDevice = {}
              )
      )
  }

  /**
   * Matches the preview above except that the reader state is FailedToConnect with a null
   * argument, given by position after a null first argument.
   */
  internal val deviceDetailsScreenFailedToConnectPreview: @Composable (() -> Unit) = {
      val readerInfo = readersForPreview(null, ReaderInfo.State.FailedToConnect(null)).first()
      DeviceDetailsMarketScreen(
              screen = MobileSettingsSdkScreen.DeviceDetailsScreen(
                      onCancel = {},
                      device = readerInfo,
                      onFindDevice = {},
                      onForgetDevice = {}
              )
      )
  }
}
