/*
 * Combines the BLE, card reader, headset and remote card reader Dagger modules and republishes the
 * reader-SDK flag under another qualifier.
 */
package com.squareup.cardreader.dagger

import com.squareup.IsReaderSdkApp
import com.squareup.cardreader.GlobalCardReaderModule
import com.squareup.cardreader.GlobalHeadsetModule
import com.squareup.cardreader.RemoteCardReaderModule
import com.squareup.cardreader.ble.GlobalBleModule

import dagger.Binds
import dagger.Module

/**
 * Provides all bindings for card reader and reader sdk.
 */
@Module(includes = [
  GlobalBleModule::class,
  GlobalCardReaderModule::class,
  GlobalHeadsetModule::class,
  RemoteCardReaderModule::class
])
abstract class CardReaderCompleteModule {
  @[Binds IsReaderSdkAppForDipper]
  abstract fun isReaderSdkApp(@IsReaderSdkApp isReaderSdk: Boolean): Boolean
}
