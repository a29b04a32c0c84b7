/*
 * Static entry point that returns the two mock reader managers from MockReaderSdkFactory's
 * sdkFactory on every read. @get:JvmStatic lets Java callers use the getters as static methods.
 * RealMockReaderProvider initializes that factory while it is being constructed.
 */
package com.squareup.sdk.mobilepayments.mockreader

import com.squareup.sdk.mobilepayments.mockreader.internal.MockReaderSdkFactory
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessAndChipReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeReaderManager

import kotlin.jvm.JvmStatic

object MockReaderManager {
  @get:JvmStatic val magstripeReaderManager: MagstripeReaderManager
    get() = MockReaderSdkFactory.sdkFactory.magstripeReaderManager()

  @get:JvmStatic val contactlessAndChipReaderManager: ContactlessAndChipReaderManager
    get() = MockReaderSdkFactory.sdkFactory.contactlessAndChipReaderManager()
}
