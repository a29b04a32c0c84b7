/*
 * Assembles the app-scope Dagger bindings: Anvil merges in every module contributed to the app
 * scope, and the include list adds a fixed set of modules alongside the generated companion
 * module. Several entries come in pairs, a base module with a Release-named counterpart, such as
 * the Minesweeper, CdpHelper and External pairs. Both members of each pair are listed, so any
 * bindings they supply land in the same graph.
 */
package com.squareup.sdk.reader.anvil

import anvil.module.com.squareup.sdk.reader.anvil.ReaderSdk1AnvilAppModuleAnvilModule
import com.squareup.account.SessionIdProviderReleaseModule
import com.squareup.blescan.BluetoothModule
import com.squareup.blescan.BluetoothUtilsModule
import com.squareup.cardreader.CardreaderServicesModule
import com.squareup.cardreader.ExternalCardReaderDiscoveryModule
import com.squareup.cardreader.FelicaServiceReleaseModule
import com.squareup.cardreader.ReleaseCardReaderCompleteModule
import com.squareup.cardreader.ReleaseCardreaderServicesModule
import com.squareup.cardreader.loader.RelinkerLibraryLoaderModule
import com.squareup.cdphelper.CdpHelperModule
import com.squareup.cdphelper.ReleaseCdpHelperModule
import com.squareup.cdx.cardreaders.CardreadersLegacyModule
import com.squareup.cdx.cardreaders.CardreadersModule
import com.squareup.cdx.cardreaders.ExternalModule
import com.squareup.cdx.cardreaders.ExternalReleaseModule
import com.squareup.checkoutflow.readersdkintegration.ReaderSdkIntegrationAppScopeModule
import com.squareup.connectivity.check.ConnectivityCheckReleaseModule
import com.squareup.dagger.AppScope
import com.squareup.drmid.DrmIdModule
import com.squareup.drmid.DrmIdStateModule
import com.squareup.experiments.config.NoopExperimentsConfigModule
import com.squareup.gson.GsonModule
import com.squareup.ms.ReleaseMinesweeperModule
import com.squareup.ms.SharedMinesweeperModule
import com.squareup.perf.PerfModule
import com.squareup.sdk.reader2.payment.ReaderSdkCheckoutModule
import com.squareup.server.account.AccountServiceReleaseModule
import com.squareup.server.account.AccountStatusServiceReleaseModule
import dagger.Module
import shadow.com.squareup.anvil.annotations.compat.MergeModules

/**
 * Every included module's bindings join one flat set. Each key must therefore be bound by exactly
 * one module across this list and everything Anvil merges in; a second binding for the same key is
 * a build-time error. The blank line and the sdk comment only set apart the last two entries.
 * Moving them elsewhere in the list changes nothing in the graph.
 */
@MergeModules(AppScope::class)
@Module(
  includes =
  [
    DrmIdModule::class,
    DrmIdStateModule::class,
    ReleaseMinesweeperModule::class,
    SharedMinesweeperModule::class,
    SessionIdProviderReleaseModule::class,
    GsonModule::class,
    BluetoothModule::class,
    BluetoothUtilsModule::class,
    PerfModule::class,
    ExternalCardReaderDiscoveryModule::class,
    ReleaseCardReaderCompleteModule::class,
    CardreaderServicesModule::class,
    FelicaServiceReleaseModule::class,
    ReleaseCardreaderServicesModule::class,
    CdpHelperModule::class,
    ReleaseCdpHelperModule::class,
    ReaderSdkIntegrationAppScopeModule::class,
    AccountServiceReleaseModule::class,
    AccountStatusServiceReleaseModule::class,
    ConnectivityCheckReleaseModule::class,
    NoopExperimentsConfigModule::class,
    RelinkerLibraryLoaderModule::class,
    ExternalModule::class,
    ExternalReleaseModule::class,
    CardreadersLegacyModule::class,
    CardreadersModule::class,

    // sdk
    ReaderSdkCheckoutModule::class,
    ReaderSdk1AnvilAppModuleAnvilModule::class
  ]
)
/**
 * Abstract with no members, so it only holds annotations; installing it pulls in the merged and
 * included modules together.
 */
abstract class ReaderSdk1AnvilAppModule
