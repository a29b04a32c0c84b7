/*
 * Holds composable lambdas for the settings devices and about screens and for the reader pairing
 * sheet. The three content lambdas each take a screen or sheet object and compose it inside
 * MarketThemes with the same traits and theme list, so all of this settings UI shares one styling.
 * The devices and about content lambdas both call SettingsMarketScreen and differ only in the
 * screen type they pass. The preview lambdas build screens from fixed values and no-op callbacks
 * and compose them without the theme wrapper.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.theme.MarketThemes

internal object ComposableSingletonsSettingsMarketScreen {
  internal val devicesScreenContent: @Composable ((DevicesScreen) -> Unit) = { screen ->
    MarketThemes(
        MarketTraits(),
        genericMarketTheme,
        settingScreenMarketTheme,
        standardMarketTheme
    ) {
      SettingsMarketScreen(screen = screen)
    }
  }

  internal val aboutScreenContent: @Composable ((AboutScreen) -> Unit) = { screen ->
    MarketThemes(
        MarketTraits(),
        genericMarketTheme,
        settingScreenMarketTheme,
        standardMarketTheme
    ) {
      SettingsMarketScreen(screen = screen)
    }
  }

  /**
   * Unpacks the sheet into its pairingState, failure description and cancel callback, so
   * PairReaderMarketSheet receives plain values rather than the PairingReaderSheet object.
   */
  internal val pairingSheetContent: @Composable ((PairingReaderSheet) -> Unit) = { screen ->
    MarketThemes(
        MarketTraits(),
        genericMarketTheme,
        settingScreenMarketTheme,
        standardMarketTheme
    ) {
      PairReaderMarketSheet(
          pairingState = screen.pairingState,
          pairingFailedDescription = screen.pairingFailedDescription,
          onCancel = screen.onCancel
      )
    }
  }

  /**
   * Calls readersForPreview with all defaults and sets isLoggedIn to true; each of the next three
   * previews changes one of these inputs.
   */
  internal val devicesScreenPreview: @Composable (() -> Unit) = {
    val readers = readersForPreview()
    SettingsMarketScreen(
        screen = DevicesScreen(
            onCancel = {},
            devices = readers,
            onAboutSelected = {},
            onDeviceClick = {},
            onPairReader = {},
            isLoggedIn = true
        )
    )
  }

  /**
   * Passes FailedToConnect with a null argument as readerInfoState by name, leaving the other
   * readersForPreview argument at its default.
   */
  internal val devicesScreenFailedToConnectPreview: @Composable (() -> Unit) = {
    val readers = readersForPreview(readerInfoState = ReaderInfo.State.FailedToConnect(null))
    SettingsMarketScreen(
        screen = DevicesScreen(
            onCancel = {},
            devices = readers,
            onAboutSelected = {},
            onDeviceClick = {},
            onPairReader = {},
            isLoggedIn = true
        )
    )
  }

  /**
   * Differs from devicesScreenPreview only in setting isLoggedIn to false.
   */
  internal val devicesScreenLoggedOutPreview: @Composable (() -> Unit) = {
    val readers = readersForPreview()
    SettingsMarketScreen(
        screen = DevicesScreen(
            onCancel = {},
            devices = readers,
            onAboutSelected = {},
            onDeviceClick = {},
            onPairReader = {},
            isLoggedIn = false
        )
    )
  }

  /**
   * Passes null for both readersForPreview arguments by position instead of relying on their
   * defaults.
   */
  internal val lambda7: @Composable (() -> Unit) = {
    val readers = readersForPreview(null, null)
    SettingsMarketScreen(
        screen = DevicesScreen(
            onCancel = {},
            devices = readers,
            onAboutSelected = {},
            onDeviceClick = {},
            onPairReader = {},
            isLoggedIn = true
        )
    )
  }

  /**
   * Needs no reader list; the location, version and environment strings are fixed display text for
   * the preview.
   */
  internal val aboutScreenPreview: @Composable (() -> Unit) = {
    SettingsMarketScreen(
        screen = AboutScreen(
            onCancel = {},
            onDevicesSelected = {},
            location = "Primary account",
            sdkVersion = "2.0.1",
            environment = "Production"
        )
    )
  }
}
