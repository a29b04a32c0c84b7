/*
 * Sets up and tears down the legacy card reader stack. initialize runs the library load and the
 * setup of the factories, headset and event logger only on its first call, guarded by
 * previouslyInitialized. It repeats BLE auto-connect and the headset enable on every call. destroy
 * undoes the repeated part and destroys all readers.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderContextParent
import com.squareup.cardreader.CardReaderFactory
import com.squareup.cardreader.CardReaderListeners
import com.squareup.cardreader.HeadsetStateDispatcher
import com.squareup.cardreader.ble.BleAutoConnector
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.log.ReaderEventLogger
import com.squareup.ms.MsFactory
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING
import com.squareup.wavpool.swipe.Headset

import javax.inject.Inject

@SingleIn(AppScope::class)
class LegacyCardReaderInitializer @Inject constructor(
  private val bleAutoConnector: BleAutoConnector,
  private val libraryLoader: LibraryLoader,
  private val msFactory: MsFactory,
  private val cardReaderFactory: CardReaderFactory,
  private val headset: Headset,
  private val headsetStateDispatcher: HeadsetStateDispatcher,
  private val features: Features,
  private val cardReaderListeners: CardReaderListeners,
  private val readerEventLogger: ReaderEventLogger,
  private val cardreaderParent: CardReaderContextParent
) {
  /**
   * destroy never resets this flag. So initialize after destroy skips the one-time setup and only
   * redoes BLE auto-connect and the headset flag.
   */
  private var previouslyInitialized = false

  /** Load and initialize all card reader classes. */
  fun initialize() {
    if (!previouslyInitialized) {
      libraryLoader.load()
      msFactory.initialize()
      cardReaderFactory.initialize(cardreaderParent)
      headset.initialize()
      cardReaderListeners.readerEventLogger = readerEventLogger
      readerEventLogger.initialize()
      previouslyInitialized = true
    }

    // These run on every call, not only the first one.
    bleAutoConnector.initialize()
    // The feature is read again on each call, so the headset follows the current value of
    // ELIGIBLE_FOR_SQUARE_CARD_PROCESSING.
    headsetStateDispatcher.setHeadsetEnabled(
      features.isEnabled(ELIGIBLE_FOR_SQUARE_CARD_PROCESSING))
  }

  fun destroy() {
    bleAutoConnector.destroy()
    headsetStateDispatcher.reset()
    cardReaderFactory.destroyAllReaders()
  }
}
