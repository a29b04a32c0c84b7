/*
 * Dagger module that binds the mock implementations to the card reader and manager interfaces that
 * the rest of the SDK asks for.
 */
package com.squareup.sdk.mobilepayments.mockreader

import com.squareup.cardreaders.Cardreaders
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders
import com.squareup.sdk.mobilepayments.mockreader.managers.RealContactlessAndChipReaderManager
import com.squareup.sdk.mobilepayments.mockreader.managers.RealMagstripeReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessAndChipReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeReaderManager

import dagger.Binds
import dagger.Module

@Module
internal abstract class MockReaderModule {
  /**
   * Scoped with SingleIn(AppScope), so every request in the component shares one MockCardreaders
   * instance.
   */
  @Binds
  @SingleIn(AppScope::class)
  abstract fun bindCardreaders(bind: MockCardreaders): Cardreaders

  /**
   * This binding and the magstripe one have no scope annotation here. Whether an instance is
   * shared depends on how the implementation class itself is scoped.
   */
  @Binds
  abstract fun bindContactlessAndChipReaderManager(bind: RealContactlessAndChipReaderManager): ContactlessAndChipReaderManager

  @Binds
  abstract fun bindMagstripeReaderManager(bind: RealMagstripeReaderManager): MagstripeReaderManager
}
