package com.squareup.messagebar.api;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the no-op {@link ReaderMessageBar} implementation.
 */
@Module
public abstract class NoMessageBarModule {
  /**
   * Any component that installs this module gets the no-op bar, so inflateInto never adds a view
   * there.
   */
  @Binds
  abstract ReaderMessageBar bindMessageBar(ReaderMessageBar.NoMessageBar messageBar);
}
