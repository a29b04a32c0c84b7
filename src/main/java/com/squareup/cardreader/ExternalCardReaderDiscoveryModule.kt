/*
 * Adds the shared Bluetooth broadcast receivers to the app-scoped multibound set of Scoped
 * objects, one entry for each @Binds @IntoSet method, qualified with @ForScope(AppScope) so they
 * join the app scope's set and not another scope's.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ble.ScopedBluetoothReceivers
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.logging.BluetoothAclConnectionReceiver

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.mortar.Scoped

/**
 * Provides common components for all external card reader discovery implementations.
 */
@Module
@ContributesTo(AppScope::class)
abstract class ExternalCardReaderDiscoveryModule {
  /**
   * Abstract, with no body: Dagger hands over the injected receiver instance as the Scoped entry.
   */
  @Binds @ForScope(AppScope::class) @IntoSet abstract fun provideBluetoothReceivers(
    bluetoothReceivers: ScopedBluetoothReceivers
  ): Scoped

  @Binds @ForScope(AppScope::class) @IntoSet abstract fun provideBluetoothAclConnectionReceiver(
    bluetoothAclConnectionReceiver: BluetoothAclConnectionReceiver
  ): Scoped
}
