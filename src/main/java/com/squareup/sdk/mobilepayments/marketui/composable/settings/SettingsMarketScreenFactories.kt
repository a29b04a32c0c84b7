/*
 * Ties each settings rendering class to the composable that draws it: the devices and about tabs,
 * the pairing sheet and the device details screen. Each is built with
 * marketScreenComposableFactory from a content lambda held in a shared singleton object.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * The settings view registry's factories: each shows its rendering inside the settings theme stack
 * (the shared lambdas of the singletons objects).
 */
val devicesMarketScreenFactoryScreen: ScreenComposableFactory<DevicesScreen> =
  marketScreenComposableFactory(DevicesScreen::class, ComposableSingletonsSettingsMarketScreen.devicesScreenContent)

/**
 * The two tabs are separate rendering classes, so switching tabs changes which of these factories
 * draws the screen.
 */
val aboutMarketScreenFactoryScreen: ScreenComposableFactory<AboutScreen> =
  marketScreenComposableFactory(AboutScreen::class, ComposableSingletonsSettingsMarketScreen.aboutScreenContent)

/**
 * The pairing sheet is a sheet rendering rather than a screen, yet it is registered through the
 * same factory helper.
 */
val pairReaderMarketSheetFactory: ScreenComposableFactory<PairingReaderSheet> =
  marketScreenComposableFactory(PairingReaderSheet::class, ComposableSingletonsSettingsMarketScreen.pairingSheetContent)

val deviceDetailsMarketScreenFactory: ScreenComposableFactory<MobileSettingsSdkScreen.DeviceDetailsScreen> =
  marketScreenComposableFactory(
    MobileSettingsSdkScreen.DeviceDetailsScreen::class,
    ComposableSingletonsDeviceDetailsMarketScreen.deviceDetailsScreenContent,
  )
