/*
 * Supplies the settings UI with a Workflow view registry holding the four Market screen factories,
 * exposed through SettingsViewRegistry.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.marketui.composable.settings.aboutMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.deviceDetailsMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.devicesMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.pairReaderMarketSheetFactory
import com.squareup.workflow1.ui.ViewRegistry
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Each ViewRegistry member forwards to a registry built when this instance is constructed from the
 * listed factories.
 */
@ContributesBinding(boundType = SettingsViewRegistry::class, scope = AppScope::class)
class RealSettingsViewRegistry @Inject constructor() : SettingsViewRegistry, ViewRegistry by ViewRegistry(
    aboutMarketScreenFactoryScreen,
    deviceDetailsMarketScreenFactory,
    devicesMarketScreenFactoryScreen,
    pairReaderMarketSheetFactory,
)
