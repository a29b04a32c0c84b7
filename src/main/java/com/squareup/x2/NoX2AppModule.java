package com.squareup.x2;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;

import dagger.Provides;

/**
 * A Dagger module for devices that are not Hodor devices.
 */
@dagger.Module @Deprecated
public abstract class NoX2AppModule {

  /**
   * The reader is built with a null first argument, since non-Hodor devices have no remote link to
   * pass.
   */
  @Provides static BranRemoteCardReader provideRemoteCardReader(CardReaderInfo readerInfo,
      CardReaderId cardReaderId) {
    return new BranRemoteCardReader(null, readerInfo, cardReaderId);
  }

  @Provides static BadMaybeSquareDeviceCheck provideMaybeSquareDevice() {
    return new BadMaybeSquareDeviceCheck.NonSquareDevice();
  }
}
