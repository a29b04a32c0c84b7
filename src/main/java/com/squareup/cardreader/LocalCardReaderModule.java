/*
 * Dagger module that builds a LocalCardReader from its four collaborators and binds it as the
 * CardReader implementation.
 */
package com.squareup.cardreader;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LocalCardReaderModule {

  /**
   * An alias rather than a second construction: requests for CardReader receive the
   * LocalCardReader binding.
   */
  @Binds abstract CardReader provideCardReader(LocalCardReader localCardReader);

  @Provides static LocalCardReader provideLocalCardReader(
      CardReaderInfo cardReaderInfo, CardReaderInitializer cardReaderInitializer,
      FirmwareUpdater firmwareUpdater, PaymentProcessor paymentProcessor) {
    //noinspection UnnecessaryLocalVariable
    LocalCardReader localCardReader =
        new LocalCardReader(cardReaderInfo, cardReaderInitializer, firmwareUpdater,
            paymentProcessor);
    return localCardReader;
  }

}
