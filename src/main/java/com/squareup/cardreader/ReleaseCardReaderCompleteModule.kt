/*
 * Builds the release card reader Dagger graph for the app scope. It pulls in the complete card
 * reader module along with the production BLE and global reader modules, then binds the analytics
 * swipe logger and the real BLE auto connector to their interfaces.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ble.BleAutoConnector
import com.squareup.cardreader.ble.GlobalBleModule
import com.squareup.cardreader.ble.RealBleAutoConnector
import com.squareup.cardreader.dagger.CardReaderCompleteModule
import com.squareup.dagger.AppScope
import com.squareup.logging.SwipeEventLogger
import com.squareup.swipe.AnalyticsSwipeEventLogger

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module(
    includes = [CardReaderCompleteModule::class, GlobalBleModule.Prod::class, GlobalCardReaderModule.Prod::class])
@ContributesTo(AppScope::class)
abstract class ReleaseCardReaderCompleteModule {
  @Binds abstract fun provideSwipeEventLogger(logger: AnalyticsSwipeEventLogger): SwipeEventLogger
  @Binds abstract fun provideBleAutoConnector(connected: RealBleAutoConnector): BleAutoConnector
}
