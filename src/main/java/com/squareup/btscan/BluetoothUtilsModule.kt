/*
 * Binds the BluetoothUtils interface to RealBluetoothUtils in the app scope, so injecting
 * BluetoothUtils yields a RealBluetoothUtils.
 */
package com.squareup.btscan

import com.squareup.cardreader.BluetoothUtils
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class BluetoothUtilsModule {
  @Binds abstract fun provideUtils(utils: RealBluetoothUtils): BluetoothUtils
}
