/*
 * Holds one process-wide MockReaderManagerFactory, which must be set through initialize before
 * sdkFactory is read.
 */
package com.squareup.sdk.mobilepayments.mockreader.internal

internal object MockReaderSdkFactory {

  @Volatile private var sdkFactoryMockReader: MockReaderManagerFactory? = null

  fun initialize(mockReaderManagerFactory: MockReaderManagerFactory) {
    sdkFactoryMockReader = mockReaderManagerFactory
  }

  val sdkFactory: MockReaderManagerFactory get() {
    // Reading before initialize throws IllegalStateException instead of returning null.
    val sdkFactory: MockReaderManagerFactory = this.sdkFactoryMockReader ?: throw IllegalStateException(
        "Must call ReaderSdk#initialize with a sandbox application id first."
    )
    return sdkFactory
  }
}
