package com.squareup.sdk.mobilepayments.mockreader.internal

import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessAndChipReaderManager
import com.squareup.sdk.mobilepayments.mockreader.readers.MagstripeReaderManager

/** Creates the mock reader managers. */
internal interface MockReaderManagerFactory {
  /** creates a [ContactlessAndChipReaderManager] */
  fun contactlessAndChipReaderManager(): ContactlessAndChipReaderManager
  /** creates a [MagstripeReaderManager] */
  fun magstripeReaderManager(): MagstripeReaderManager
}
