/*
 * Binds the Bluetooth scanning interfaces to their concrete implementations in the app-scoped
 * Dagger graph. Any class that injects a scanner, the manufacturing-data mapper or a Bluetooth
 * stream gets these classes.
 */
package com.squareup.btscan

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this module into the AppScope component, so these bindings apply without listing
 * the module anywhere.
 */
@Module
@ContributesTo(AppScope::class)
abstract class ReleaseBluetoothModule(
) {

  @Binds abstract fun bindBleScanner(impl: RealBleCardreaderScanner): BleCardreaderScanner

  @Binds abstract fun bindBtClassicScanner(impl: RealBtClassicScanner): BtClassicScanner

  @Binds
  abstract fun bindBleManufacturingDataMapper(
    impl: RealBleManufacturingDataMapper
  ): BleManufacturingDataMapper

  @Binds abstract fun provideBluetoothStatusStream(
    bluetoothStatusStream: BluetoothStatusReceiver
  ): BluetoothStatusStream

  @Binds abstract fun provideBluetoothEventsStream(
    realBluetoothEventsStream: RealBluetoothEventsStream
  ): BluetoothEventsStream
}
