/*
 * Dagger module for non-Hodor builds. Its provideRemoteCardReader builds a new
 * BranRemoteCardReader from injected dependencies on each unscoped request, and
 * provideMaybeSquareDevice supplies NonSquareDevice, whose badIsHodorCheck is always false.
 */
package com.squareup.x2;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.TcpBranFeatureFlag;
import com.squareup.util.Clock;

import dagger.Provides;

/**
 * A Dagger module for devices that are not Hodor devices.
 */
@dagger.Module @Deprecated
public abstract class NoX2AppModule {

  @Provides static BranRemoteCardReader provideRemoteCardReader(CardReaderInfo readerInfo,
      CardReaderId cardReaderId, Clock clock, Cardreaders cardreaders,
      TcpBranFeatureFlag tcpBranFeatureFlag) {
    // The first constructor argument is null; each of the other arguments is passed straight from
    // the injected parameters.
    return new BranRemoteCardReader(null, clock, readerInfo, cardReaderId, cardreaders,
        tcpBranFeatureFlag);
  }

  @Provides static BadMaybeSquareDeviceCheck provideMaybeSquareDevice() {
    return new BadMaybeSquareDeviceCheck.NonSquareDevice();
  }
}
