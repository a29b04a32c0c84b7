/*
 * Holds the Dagger bindings for an X2 reader. A LocalCardReader is assembled from the reader info,
 * initializer, firmware updater and payment processor. The CardReader binding then wraps that
 * LocalCardReader, together with X2SystemFeatureLegacy, in an X2CardReader.
 */
package com.squareup.cardreader.squid.x2;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderInitializer;
import com.squareup.cardreader.FirmwareUpdater;
import com.squareup.cardreader.LocalCardReader;
import com.squareup.cardreader.PaymentProcessor;
import com.squareup.cardreader.X2SystemFeatureLegacy;

import dagger.Provides;

@dagger.Module
public abstract class X2LocalCardReaderModule {
  @Provides static LocalCardReader provideLocalCardReader(CardReaderInfo cardReaderInfo,
      CardReaderInitializer cardReaderInitializer, FirmwareUpdater firmwareUpdater,
      PaymentProcessor paymentProcessor) {

    return new LocalCardReader(
        cardReaderInfo, cardReaderInitializer, firmwareUpdater, paymentProcessor);
  }

  /**
   * Consumers asking for CardReader get the X2 wrapper rather than the bare LocalCardReader, so
   * setDocked and the refused operations apply.
   */
  @Provides static CardReader provideCardReader(LocalCardReader localCardReader,
      X2SystemFeatureLegacy x2SystemFeatureLegacy) {
    return new X2CardReader(localCardReader, x2SystemFeatureLegacy);
  }
}
