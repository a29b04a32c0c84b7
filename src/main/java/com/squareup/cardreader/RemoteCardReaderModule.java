package com.squareup.cardreader;

import dagger.Module;
import dagger.Provides;

/**
 * A module that configures cardreader in the "remote" mode.
 *
 * This module does not do all of the configurations. In particular, it leaves the implementation of
 * `CardReaderDispatch` and `CardReaderConstants` (and perhaps something else) to be supplied by the
 * actual implementation of a remote card reader host.
 */
@Module
public abstract class RemoteCardReaderModule {
  // Create a fake CardReaderId for the card reader.
  @Provides static CardReaderId provideCardReaderId() {
    // All remote-mode readers share id -1, which never collides with ids handed out by
    // RealCardReaderFactory, starting at 1.
    return new CardReaderId(-1);
  }

  // Create a fake CardReaderInfo for the card reader.
  @Provides static CardReaderInfo provideCardReaderInfoForRemoteReader(CardReaderId id) {
    // Remote readers are reported as AUDIO connections; the last two arguments are left null.
    return new CardReaderInfo(id, CardReaderInfo.ConnectionType.AUDIO, null,
        null);
  }
}
