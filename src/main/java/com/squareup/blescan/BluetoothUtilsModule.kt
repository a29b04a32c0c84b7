/*
 * Binds BluetoothUtils to a RealBluetoothUtils built from the application and the system
 * BluetoothManager.
 */
package com.squareup.blescan

import android.app.Application
import android.bluetooth.BluetoothManager
import com.squareup.cardreader.BluetoothUtils
import dagger.Module
import dagger.Provides

/**
 * Provides the app's [BluetoothUtils]: [RealBluetoothUtils] over the system [BluetoothManager].
 */
@Module
object BluetoothUtilsModule {
  /**
   * Has no scope annotation, so each injection builds a new instance.
   */
  @Provides
  fun provideUtils(
    context: Application,
    bluetoothManager: BluetoothManager
  ): BluetoothUtils = RealBluetoothUtils(context, bluetoothManager)
}
