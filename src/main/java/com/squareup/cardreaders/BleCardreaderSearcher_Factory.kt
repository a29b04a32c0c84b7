/*
 * Builds BleCardreaderSearcher instances for Dagger, reading the scanner from a Provider on each
 * get call.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import dagger.internal.Factory
import javax.inject.Provider

class BleCardreaderSearcher_Factory(
  private val bleCardreaderScanner: Provider<BleCardreaderScanner>
) : Factory<BleCardreaderSearcher> {
  /**
   * Each call constructs a new searcher rather than reusing one.
   */
  override fun get(): BleCardreaderSearcher =
     newInstance(bleCardreaderScanner.get())

  companion object {
    @JvmStatic
    fun create(bleCardreaderScanner: Provider<BleCardreaderScanner>): BleCardreaderSearcher_Factory =
        BleCardreaderSearcher_Factory(bleCardreaderScanner)

    // Builds a searcher from a scanner the caller already holds, without a Provider.
    @JvmStatic
    fun newInstance(bleCardreaderScanner: BleCardreaderScanner): BleCardreaderSearcher =
   BleCardreaderSearcher(bleCardreaderScanner)
  }
}
